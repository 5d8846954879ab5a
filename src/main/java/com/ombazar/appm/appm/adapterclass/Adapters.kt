/*
 * Declares click-callback interfaces for the Desawar, Starline and tournament game lists; each
 * gets the tapped item and its view, both nullable. The outer classes hold nothing else.
 */
package com.ombazar.appm.appm.adapterclass

import android.view.View
import com.ombazar.app.responseclass.DataDesawarList
import com.ombazar.app.responseclass.DataStarlineGameList
import com.ombazar.appm.appm.responseclass.DataGameList

class GaliDesawarListAdapter {
    interface OnItemClickListener {
        fun onItemClick(data: DataDesawarList.Data.GaliDesawarGame?, view: View?)
    }
}

class SLListAdapter {
    interface OnItemClickListener {
        fun onItemClick(data: DataStarlineGameList.Data.StarlineGame?, view: View?)
    }
}

class TurnamentListAdapter {
    interface OnItemClickListener {
        fun onItemClick(data: DataGameList.Data?, view: View?)
    }
}
