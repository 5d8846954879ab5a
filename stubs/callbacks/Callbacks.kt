// Stand-in for androidx core's and sqlite's shrunk callbacks: a loaded typeface, and an open helper's create and upgrade.
package callbacks

import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface

interface TypefaceCallback {
    fun onTypeface(typeface: Typeface)
}

abstract class OpenHelperCallback(@JvmField val version: Int) {
    abstract fun onCreate(db: SQLiteDatabase)

    abstract fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
}
