package app.common.data.network

/** The state of a load: running, done (loaded and success are the same value), or failed with a message. */
data class NetworkState(val status: Status, val message: String? = null) {
    companion object {
        private val LOADED = NetworkState(Status.SUCCESS)
        private val LOADING = NetworkState(Status.LOADING)

        fun loading() = LOADING
        fun loaded() = LOADED
        fun success() = LOADED
        fun error(message: String?) = NetworkState(Status.FAILED, message)
    }
}

enum class Status { LOADING, SUCCESS, FAILED }
