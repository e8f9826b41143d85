package app.update.ui

interface ButtonClickListener {
    companion object {
        /**
         * 左按钮
         */
        const val BUTTON_NEGATIVE = 0

        /**
         * 右按钮
         */
        const val BUTTON_POSITIVE = 1
    }

    /**
     * 按钮点击回调
     * @param id 按钮ID
     */
    fun onButtonClick(id: Int)

}
