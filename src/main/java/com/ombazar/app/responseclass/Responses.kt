/*
 * Reply models. DataApp mirrors the app_details reply, with snake_case property names matching the
 * JSON keys, and every property is nullable and defaults to null. The game classes hold an id, a
 * name and an isPlay flag.
 */
package com.ombazar.app.responseclass

class DataApp(val status: String? = null, val data: Data? = null) {
    class Data(
        val banner_marquee: String? = null,
        val contact_details: ContactDetails? = null,
        val banner_image: BannerImage? = null
    )

    class ContactDetails(val mobile_no_1: String? = null, val telegram_channel_link: String? = null, val whatsapp_no: String? = null)

    class BannerImage(val banner_img_1: String? = null, val banner_img_2: String? = null, val banner_img_3: String? = null)
}

/**
 * The outer classes only nest the game types and have no members themselves.
 */
class DataDesawarList {
    class Data {
        class GaliDesawarGame(val id: String, val name: String, val isPlay: Boolean)
    }
}

class DataStarlineGameList {
    class Data {
        class StarlineGame(val id: String, val name: String, val isPlay: Boolean)
    }
}
