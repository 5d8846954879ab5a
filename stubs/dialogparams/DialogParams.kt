// Stand-in for androidx.appcompat's shrunk AlertController params: the dialog's custom view.
package dialogparams

import android.view.View

class DialogParams {
    var view: View? = null
}
