package com.prinerix.ailover.diy

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.prinerix.ailover.diy.ui.DiyAiPicGenerateActivity
import com.prinerix.ailover.diy.ui.DiyAiPicGenerateSetFragment
import com.prinerix.ailover.diy.ui.EditDiyInfoActivity
import com.torletor.chatbot.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.prinerix.ailover.diy.beans.GalleryItem
import com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import standin.StandInBackend
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/** Idles the main looper, stepMs of its clock at a time, until done (failing with what after 15 s). */
fun idleUntil(what: String, stepMs: Long = 50, done: () -> Boolean) =
    com.prinerix.ailover.login.idleUntil(what, stepMs, 15_000, done)

/** The step a DIY creation screen shows: its navigation host's current fragment. */
fun FragmentActivity.diyStep(): Fragment? =
    supportFragmentManager.findFragmentById(R.id.diy_ai_fragment)?.childFragmentManager?.primaryNavigationFragment

/** The step the picture generation screen shows. */
fun FragmentActivity.generateStep(): Fragment? =
    supportFragmentManager.findFragmentById(R.id.diy_ai_generate_fragment)?.childFragmentManager?.primaryNavigationFragment

/** Opens character mid's edit page; answers the page its navigation host shows when asked. */
fun openEditPage(mid: Long): () -> Fragment? {
    val intent = Intent(RuntimeEnvironment.getApplication(), EditDiyInfoActivity::class.java).putExtra("mid", "$mid")
    val edit = Robolectric.buildActivity(EditDiyInfoActivity::class.java, intent).setup().get()
    return { edit.supportFragmentManager.findFragmentById(R.id.edit_diy_fragment)!!.childFragmentManager.primaryNavigationFragment }
}

/** Opens picture generation for a female character, at its settings once their styles are listed. */
fun openGenerateSettings(): Pair<FragmentActivity, DiyAiPicGenerateSetFragment> {
    StandInBackend.start()
    val intent = Intent(RuntimeEnvironment.getApplication(), DiyAiPicGenerateActivity::class.java).putExtra("gender", 2)
    val activity = Robolectric.buildActivity(DiyAiPicGenerateActivity::class.java, intent).setup().get()
    idleUntil("no styles") { ((activity.generateStep() as? DiyAiPicGenerateSetFragment)?.adapter?.itemCount ?: 0) > 0 }
    return activity to activity.generateStep() as DiyAiPicGenerateSetFragment
}

/** Saves a character (with the gallery pictures given, and a challenge titled [challenge]) through the creation view model; answers its mid. */
fun saveCharacter(name: String, gallery: List<GalleryItem>? = null, challenge: String? = null): Long {
    StandInBackend.start()
    val vm = DiyAiLoverViewModel()
    vm.nickname.set(name)
    vm.prompt = "A sailor"
    vm.profile = "Likes knots"
    vm.gallery = gallery
    challenge?.let { vm.strategyDisabled = false; vm.strategyTitle.set(it); vm.strategyPlot.set("A storm"); vm.strategyScoreName.set("Trust") }
    vm.overDiy()
    idleUntil("not saved") { (vm.timestamp.value ?: 0) > 0 }
    return vm.timestamp.value!!
}

/** A picture named by URL joins the backend's gallery; answers its id. */
fun upload(name: String): Int {
    val url = URLEncoder.encode("http://pics.example/$name.png", "UTF-8")
    val answer = URL("${System.getProperty("ailover.backend")}/v1/ai/diyUploadUrl?url=$url").readText()
    return Regex("\"galleryId\":(\\d+)").find(answer)!!.groupValues[1].toInt()
}
