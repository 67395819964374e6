package app.notification

import android.content.DialogInterface

/** Closes the dialog whose button was pressed. */
object DialogCloseAction : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
