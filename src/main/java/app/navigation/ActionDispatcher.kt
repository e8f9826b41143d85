package app.navigation

/**
 * 功能：统一处理消息中的 action 字段，转发给 UrlDispatcher 处理。
 */
object ActionDispatcher {

    fun handleAction(args: Map<String, Any>): Boolean {
        val action = args["action"].toString()
        return UrlDispatcher.dispatch(action)
    }
}
