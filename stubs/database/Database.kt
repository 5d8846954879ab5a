// Stand-in for androidx.sqlite's shrunk open helper API: a helper, its configuration and its factory.
package database

import callbacks.OpenHelperCallback

interface OpenHelper

class OpenHelperConfiguration(val name: String?, val callback: OpenHelperCallback)

interface OpenHelperFactory {
    fun createHelper(configuration: OpenHelperConfiguration): OpenHelper
}
