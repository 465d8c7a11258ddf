package app.facebook.album.core

/** Settings of the Facebook photo picker: placeholder icons, their tint, and which image library loads. */
object ImageConfig {
    /** The checked and unchecked placeholder icons; 0 means none. */
    var checkedIconRes = 0
    var uncheckedIconRes = 0
    var tintColor = "#FFFFFF"

    fun hasGlide() = isPresent("com.bumptech.glide.Glide")

    fun hasPicasso() = isPresent("com.squareup.picasso.Picasso")

    private fun isPresent(className: String) =
        try {
            Class.forName(className)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
}
