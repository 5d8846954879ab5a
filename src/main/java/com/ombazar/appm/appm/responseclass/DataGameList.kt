/*
 * Models one tournament game: its id and whether it is open.
 */
package com.ombazar.appm.appm.responseclass

class DataGameList {
    class Data(val id: String, val isPlay: Boolean)
}
