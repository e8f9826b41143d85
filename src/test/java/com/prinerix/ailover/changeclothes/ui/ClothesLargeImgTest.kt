package com.prinerix.ailover.changeclothes.ui

import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.login.idleUntil
import android.os.Looper
import android.view.View
import android.widget.EditText
import java.net.URL
import com.prinerix.ailover.changeclothes.beans.ClothesItemBean
import com.torletor.chatbot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInBackend

/** The large view of clothes: putting them on (the user's own, not unbought ones), liking them with the heart, buying them unpaid with the action button, pricing a design and putting it on sale, and deleting them. */
@RunWith(RobolectricTestRunner::class)
class ClothesLargeImgTest {
    @get:Rule val screens = ClosesScreens()

    private val events = mutableListOf<String>()


    private fun open(id: Int, coin: Int, scene: Int): ClothesLargeImgActivity {
        StandInBackend.start()
        val app = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val item = ClothesItemBean(coin, null, id, false, 0, "clothes/102/$id.png", 0, false, false, coin > 0)
        ClothesLargeImgActivity.start(app, item, scene, object : ClothesItemCallback() {
            override fun onCoverChanged(clothesItem: ClothesItemBean) { events += "cover" }
            override fun onPublishChanged(clothesItem: ClothesItemBean) { events += "price ${clothesItem.coin}" }
            override fun onPurchased(clothesItem: ClothesItemBean) { events += "bought" }
            override fun onDeleted(clothesItem: ClothesItemBean) { events += "deleted" }
            override fun onLikeChanged(clothesItem: ClothesItemBean) { events += "liked ${clothesItem.likeNum}" }
        })
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(ClothesLargeImgActivity::class.java, intent).setup().get()
    }

    @Test
    fun changingIntoClothesIsSentAndShown() {
        val page = open(30, 0, 3) // the user's own design
        val change = page.mDatabind.productLabel
        assertTrue(change.isEnabled)
        change.performClick()
        idleUntil("clothes not put on") { events == listOf("cover") }
        val sent = StandInBackend.start().calls.last { it.path == "/v1/ai/clothingSetCover" }
        assertEquals("30" to "1", sent.params["id"] to sent.params["type"])
        assertFalse(change.isEnabled)
        assertEquals(page.getString(R.string.clothes_change_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun clothesNeverBoughtAreNotPutOn() {
        val page = open(3, 20, 2) // the mall's, not bought
        page.mDatabind.productLabel.performClick()
        idleUntil("not refused") { ShadowToast.getTextOfLatestToast() == "Buy these clothes before putting them on" }
        assertEquals(emptyList<String>(), events)
        val mall = com.prinerix.ailover.changeclothes.viewmodel.ClothesListViewModel().apply { getData("102", 2, 1) }
        idleUntil("mall not listed") { mall.selectedClothesId.value == -1 }
        assertFalse(mall.clothesList.value.single { it.id == 3 }.isCover)
    }

    @Test
    fun likingClothesIsSentAndCounted() {
        val page = open(3, 20, 2)
        views(page).mboundView5.performClick() // the heart
        idleUntil("like not answered") { events == listOf("liked 1") }
        assertEquals("3" to "1", StandInBackend.start().calls.last { it.path == "/v1/ai/clothingLike" }.params.let { it["id"] to it["type"] })
        assertEquals("1", page.viewModel.likeCount.get())
    }

    @Test
    fun buyingUnpaidIsRefusedWithThePrice() {
        val page = open(3, 20, 2)
        assertEquals("20金币 购买并换装", page.mDatabind.productCover.text.toString())
        page.mDatabind.productCover.performClick()
        idleUntil("purchase not answered") { events.isNotEmpty() }
        assertEquals(listOf("price 20"), events)
        assertEquals("Not enough coins: 20 needed, 0 held", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)
    }

    @Test
    fun aPricedDesignGoesOnSale() {
        val page = open(30, 0, 1)
        try {
            assertEquals("未设置", page.viewModel.priceText.get())
            page.mDatabind.tvPriceDesc.performClick() // on sale before a price is set: refused by the screen
            assertEquals(page.getString(R.string.clothes_set_price), ShadowToast.getTextOfLatestToast())
            views(page).mboundView11.performClick() // the price
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.edit).setText("25")
            dialog.findViewById<View>(R.id.tvConfirm).performClick()
            idleUntil("price not kept") { events == listOf("price 25") }
            assertEquals("25金币", page.viewModel.priceText.get())
            assertFalse(dialog.isShowing)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // past the click debounce
            page.mDatabind.tvPriceDesc.performClick()
            idleUntil("not put on sale") { events.size == 2 }
            page.mDatabind.executePendingBindings() // the binding sets the view's text on its next frame
            assertEquals("停止出售", page.mDatabind.tvPriceDesc.text.toString())
            val mall = com.prinerix.ailover.changeclothes.viewmodel.ClothesListViewModel()
            mall.getData("102", 2, 1)
            idleUntil("mall not listed") { mall.selectedClothesId.value == -1 }
            assertEquals(listOf(25 to true), mall.clothesList.value.filter { it.id == 30 }.map { it.coin to it.isPublish })
        } finally {
            URL("${StandInBackend.start().url}/v1/ai/clothingModify?id=30&type=2").readText() // off sale again
        }
    }

    @Test
    fun deletingRemovesTheClothes() {
        val page = open(31, 0, 1)
        page.mDatabind.productSubtitle.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        idleUntil("not deleted") { events == listOf("deleted") }
        assertTrue(page.isFinishing)
        val model = com.prinerix.ailover.changeclothes.viewmodel.ClothesListViewModel()
        model.getData("102", 1, 1)
        idleUntil("designs not listed") { model.selectedClothesId.value == -1 }
        assertFalse(model.clothesList.value.any { it.id == 31 })
    }

    private fun views(page: ClothesLargeImgActivity) =
        page.mDatabind as com.torletor.chatbot.databinding.ActivityClothesLargeImgBindingImpl
}
