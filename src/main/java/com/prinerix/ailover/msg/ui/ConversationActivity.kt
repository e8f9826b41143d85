/*
 * Picks one of three conversation screens from the launch extras and, when the view model asks,
 * shows a full-screen ad. The companion start helpers build the intents. initView checks the "mid"
 * extra and builds one of three fragments, passing the matching extras on as fragment arguments: a
 * swipeable pager over an id list, a system conversation screen, or a single chat screen. initData
 * watches adVisible and creates one ad helper, which reports back through a code callback.
 * onDestroy releases that helper, and onPause resets the shared voice manager.
 */
package com.prinerix.ailover.msg.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenlenix.lib.util.MmkvUtils
import com.blankj.utilcode.util.GsonUtils
import com.torletor.chatbot.databinding.ActivityConversationBinding
import com.tencent.imsdk.v2.V2TIMConversation
import com.prinerix.ailover.base.BaseActivity
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.msg.beans.ConversationItemBean
import com.prinerix.ailover.msg.beans.SimpleAiInfoBean
import com.prinerix.ailover.msg.util.MsgUtils
import com.prinerix.ailover.msg.viewmodel.ConversationActivityViewModel
import com.prinerix.ailover.msg.viewmodel.ConversationListViewModel
import com.prinerix.ailover.msg.voice.mVoiceManager
import com.prinerix.ailover.util.ad.AdFullScreenUtil
import app.config.AppConfigManager

class ConversationActivity : BaseActivity<ConversationActivityViewModel,ActivityConversationBinding>(){

    /**
     * Created on the first adVisible true and reused after that; cleared in onDestroy.
     */
    private var adFullScreenUtil: AdFullScreenUtil? =null

    override fun initView(savedInstanceState: Bundle?) {
        val mid = intent.getStringExtra("mid")
        // A missing or empty mid means startFromList or startFromConversations launched this
        // screen, so the pager opens at "index" within "idList". listScene falls back to
        // SCENE_CONVERSATION_LIST (0) when absent.
        val fragment = if(mid.isNullOrEmpty()){
             ConversationViewPagerFragment().apply {
                 arguments = Bundle().apply {
                     putInt("index",intent.getIntExtra("index",0))
                     putInt("listScene",intent.getIntExtra("listScene",SCENE_CONVERSATION_LIST))
                     putInt("page",intent.getIntExtra("page",1))
                     putInt("tab",intent.getIntExtra("tab",0))
                     putInt("gender",intent.getIntExtra("gender",0))
                     putInt("round",intent.getIntExtra("round",0))
                     putLong("nextSeq",intent.getLongExtra("nextSeq",0))
                     putParcelableArrayList("idList",intent.getParcelableArrayListExtra("idList"))
                 }
             }
        }else{
            // MsgUtils.isSystemId decides between the system screen, which gets only the mid, and
            // an ordinary chat.
            if(MsgUtils.isSystemId(mid)){
                 SystemConversationFragment().apply {
                     arguments = Bundle().apply {
                         putString("mid",mid)
                     }
                 }
            }else{
                // Stores "mid_seconds" unless the string extra "type" equals "simulate". For
                // example, mid "42" at 5000 ms stores "42_5".
                if(intent.getStringExtra("type")!="simulate") MmkvUtils.put("last_enter_ai","${mid}_${System.currentTimeMillis()/1000}")
                 ConversationFragment().apply {
                     arguments = Bundle().apply {
                         putString("mid", mid)
                         putString("chatInfo",intent.getStringExtra("chatInfo"))
                         putInt("type",intent.getIntExtra("type",0))
                         putString("sendTxt",intent.getStringExtra("sendTxt"))
                     }
                 }
            }

        }
        // commitAllowingStateLoss lets the add go through even when the activity state has already
        // been saved.
        supportFragmentManager.beginTransaction().add(mDatabind.frameLayout.id,fragment).commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        adFullScreenUtil?.let {
            it.destroyAd()
        }
        adFullScreenUtil = null
    }

    override fun onPause() {
        super.onPause()
        // Resets the voice manager whenever the screen leaves the foreground.
        mVoiceManager.reset()
    }

    override fun initData() {
        super.initData()
        mViewModel.adVisible.observe(this){
             // Only an explicit true starts a load; false and null are ignored.
             if(it!=true) return@observe
             val adId = "YOUR_AD_SLOT_ID"
             if(adId.isEmpty()) return@observe
             // No ad when isCheckPassed is true or isShowAllAd is false.
             if(AppConfigManager.instance.isCheckPassed) return@observe
             if(!AppConfigManager.instance.isShowAllAd) return@observe
             // The elvis keeps a single helper across repeated true values. Every callback code
             // sets adVisible back to false; code 2 also reposts lastAdCode to messageLiveData and
             // records the ad time.
             adFullScreenUtil = adFullScreenUtil?:AdFullScreenUtil(this) { code ->
                 mViewModel.adVisible.value = false
                 if(code==2){
                     mViewModel.messageLiveData.value = mViewModel.lastAdCode
                     mViewModel.recordAdTime()
                 }
              }
             adFullScreenUtil?.loadAd()
        }
    }

    companion object{

        /**
         * Value for listScene when the pager list comes from IM conversations and can be continued
         * from nextSeq.
         */
        const val SCENE_CONVERSATION_LIST = 0

        /**
         * Value for listScene when the pager list comes from startFromList.
         */
        const val SCENE_ID_LIST = 1

        /**
         * Opens a single chat. sendTxt reaches ConversationFragment as its "sendTxt" argument.
         */
        fun start(context: Context, mid: String, sendTxt:String?=null, aiType: Int=0){
            context.startActivity(Intent(context,ConversationActivity::class.java).apply {
                putExtra("mid",mid)
                putExtra("sendTxt",sendTxt)
                putExtra("aiType",aiType)
            })
        }

        fun startFromList(context: Context,list:ArrayList<ConversationItemBean>, index:Int, page:Int, tab:Int, gender:Int, round:Int){
            context.startActivity(Intent(context,ConversationActivity::class.java).apply {
                putExtra("index",index)
                putExtra("listScene", SCENE_ID_LIST)
                putExtra("page",page)
                putExtra("tab",tab)
                putExtra("gender",gender)
                putExtra("round",round)
                putParcelableArrayListExtra("idList",list)
            })
        }

      /**
       * Each conversation becomes a ConversationItemBean holding its userID and the AI type from
       * ConversationListViewModel.getAiType, keeping the same order so that index still points at
       * the same entry.
       */
      fun startFromConversations(context:Context,conversationList:List<V2TIMConversation>, index:Int,nextSeq:Long){
          val list = arrayListOf<ConversationItemBean>()
          conversationList.forEach {
              list.add(ConversationItemBean(it.userID,ConversationListViewModel.getAiType(it.userID)))
          }
          context.startActivity(Intent(context,ConversationActivity::class.java).apply {
              putExtra("index",index)
              putExtra("nextSeq",nextSeq)
              putExtra("listScene",SCENE_CONVERSATION_LIST)
              putParcelableArrayListExtra("idList",list)
          })
      }

        /**
         * Returns silently if context, mid or userId is null. The activity starts only inside the
         * getPlotChatInfo callback, with its result as chatInfo; withChat sends "1", otherwise
         * "2".
         */
        fun go2Plot(context: Context?,mid: String?,userId:String?,withChat:Boolean=true){
            context ?: return
            mid ?: return
            userId ?: return
            appViewModel.getPlotChatInfo(mid,userId, if(withChat)"1" else "2"){
                context.startActivity(Intent(context,ConversationActivity::class.java).apply {
                    putExtra("mid",mid)
                    putExtra("chatInfo",it)
                })
            }
        }

        /**
         * chatInfo is the bean serialized to JSON with Gson, and mid is its string form. A null
         * context starts nothing.
         */
        fun startFromAiInfo(context: Context?, simpleAiInfo: SimpleAiInfoBean, type:Int){
            context?.startActivity(Intent(context,ConversationActivity::class.java).apply {
                putExtra("mid",simpleAiInfo.mid.toString())
                putExtra("chatInfo", GsonUtils.toJson(simpleAiInfo))
                putExtra("type",type)
            })
        }
    }

}
