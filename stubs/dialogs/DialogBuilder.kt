// Stand-in for androidx.appcompat's shrunk AlertDialog.Builder: a themed platform AlertDialog showing the params' view.
package dialogs

import android.app.AlertDialog
import android.content.Context
import dialogparams.DialogParams

class DialogBuilder(private val context: Context, private val theme: Int) {
    val params = DialogParams()

    fun create(): AlertDialog = AlertDialog.Builder(context, theme).setView(params.view).create()
}
