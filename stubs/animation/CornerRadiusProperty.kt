// Stand-in for Material Components' shrunk corner radius Property, so an ObjectAnimator can animate it.
package animation

import android.util.Property
import view.ButtonTarget

abstract class CornerRadiusProperty : Property<ButtonTarget, Float>(Float::class.javaObjectType, "cornerRadius") {
    abstract fun getCornerRadius(buttonTarget: ButtonTarget): Float

    abstract fun setCornerRadius(buttonTarget: ButtonTarget, radius: Float)

    override fun get(buttonTarget: ButtonTarget) = getCornerRadius(buttonTarget)

    override fun set(buttonTarget: ButtonTarget, value: Float) = setCornerRadius(buttonTarget, value)
}
