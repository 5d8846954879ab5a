// Stand-in for androidx.sqlite's shrunk framework helper: a real SQLiteOpenHelper, in the no-backup directory when asked.
package databaseimpl

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import callbacks.OpenHelperCallback
import database.OpenHelper
import java.io.File

/**
 * allowDataLoss goes unused here, while androidx uses it to delete and recreate a database that
 * fails to open.
 */
class PlatformOpenHelper(
    context: Context?,
    name: String?,
    private val callback: OpenHelperCallback,
    useNoBackupDirectory: Boolean,
    allowDataLoss: Boolean
) : SQLiteOpenHelper(
    context,
    if (useNoBackupDirectory) File(context!!.noBackupFilesDir, name!!).path else name,
    null,
    callback.version
), OpenHelper {
    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(db)

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = callback.onUpgrade(db, oldVersion, newVersion)
}
