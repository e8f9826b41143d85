/*
 * Tallies per-image save results from the flow and, once one result per URL has arrived, shows a
 * single toast for the whole batch.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.atomic.AtomicReference

class SaveResultCollector(private val count: AtomicReference<Int?>,
                         private  val anySaved: AtomicReference<Boolean?>,private val list:ArrayList<String>,private val viewModel: DiyAiGenerateDetailViewModel): FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        handleSaveResult(value)
    }
    /**
     * 处理单张图片保存结果
     * @param saved 单张图片保存结果
     */
    private  fun handleSaveResult(saved: Boolean) {
        // Null holders count as 0 and false. For example, three URLs with results false, true,
        // false give a count of 3 and anySaved true after the third result, so the success toast
        // shows.
        count.set((count.get() ?: 0) + 1)
        anySaved.set((anySaved.get() ?: false) or saved)
        if(count.get() == list.size){
           if(anySaved.get() == true){
               ToastUtils2.show(viewModel.getString(R.string.save_local_successfully))
           }else{
               ToastUtils2.show(viewModel.getString(R.string.pic_saved_failed))
           }
        }
    }

}
