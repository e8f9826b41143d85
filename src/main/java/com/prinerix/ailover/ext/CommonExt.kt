/*
 * Collects app-wide helpers: string, list and number extensions, keyboard and touch checks, media
 * file utilities, and a gallery picking flow. In that flow openGallery configures PictureSelector
 * with a permission bridge to PermissionHelp. It can attach Luban compression through
 * compressFiles and CompressCallback, and UCrop cropping through startCrop and buildCropOptions.
 * Before results reach the caller, it fills in any missing width or height. selectAvatar and
 * getFinalPath build on that flow. Several file helpers (getVideoDuration, getProcessName,
 * unGzip2) catch exceptions and return -1 or null instead of throwing.
 */
package com.prinerix.ailover.ext

import android.Manifest
import com.zenlenix.lib.ext.util.logInfo
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.zenlenix.lib.base.BaseApp
import com.zenlenix.lib.base.appContext
import com.zenlenix.lib.util.ToastUtils2
import com.zenlenix.lib.network.ApiConfig
import com.zenlenix.lib.util.ImageLoaderUtil
import com.blankj.utilcode.util.ClickUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.MediaExtraInfo
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.torletor.chatbot.R
import com.prinerix.ailover.diy.beans.AddressBean
import com.prinerix.ailover.diy.beans.CityBean
import com.prinerix.ailover.diy.beans.ProvinceBean
import com.prinerix.ailover.util.FileUtils
import com.prinerix.ailover.util.PermissionHelp
import com.prinerix.ailover.util.PictureSelectorStyles
import com.yalantis.ucrop.UCrop
import com.prinerix.ailover.util.GlideEngine
import top.zibin.luban.Luban
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileReader
import java.io.IOException
import java.util.zip.GZIPInputStream
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ClipboardUtils
import com.prinerix.ailover.login.ui.LoginActivity
import com.prinerix.ailover.net.ApiPaths
import com.prinerix.ailover.web.WebViewActivity

/**
 * Gives true only when the package manager resolves some activity for the alipays scheme URI.
 */
fun isAlipayInstalled(context: Context): Boolean {
    val alipayUri = Uri.parse("alipays://platformapi/startApp")
    val intent = Intent(Intent.ACTION_VIEW, alipayUri)
    return intent.resolveActivity(context.packageManager) != null
}

//隐藏软键盘
fun hideKeyboard(activity: Activity?) {
    // Nothing is hidden when there is no activity or no focused view, because the window token
    // comes from the focused view.
    if (activity == null) return
    val view = activity.currentFocus
    view?.let {
        val methodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        methodManager.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

/**
 * Left and right edges count as inside, but top and bottom edges do not. For a view at window
 * position (100, 200) sized 50x40, x=100, y=220 is inside, while x=120, y=200 is outside.
 */
fun isTouchInside(currentFocus: View, ev: MotionEvent): Boolean {
    val location = intArrayOf(0, 0)
    currentFocus.getLocationInWindow(location)
    val viewLeft = location[0]
    val viewTop = location[1]
    val viewRight = viewLeft + currentFocus.width
    val viewBottom = viewTop + currentFocus.height
    return ev.x >= viewLeft && ev.x <= viewRight &&
            ev.y > viewTop && ev.y < viewBottom
}

/**
 * The block sees the string only when it is neither null nor empty, so it receives a non-null
 * value.
 */
inline fun String?.ifNotEmpty(block: (String) -> Unit) {
    if (!this.isNullOrEmpty()) block(this)
}

inline fun String?.ifEmpty(block: () -> Unit) {
    if (this.isNullOrEmpty()) block()
}

/**
 * Zero and negative values skip the block.
 */
inline fun Int.ifPositive(block: (Int) -> Unit) {
    if (this > 0) block(this)
}

/**
 * The test index + 1 <= size is the same as index < size. For a list of size 3, index 2 returns
 * the element and index 3 returns null, as does a null list.
 */
fun <T> List<T>?.getOrNull(index: Int): T? {
    return if (this != null && index + 1 <= this.size) {
        this[index]
    } else {
        null
    }
}

/**
 * A null list counts as empty, here and in isEmptyList.
 */
fun List<*>?.isNotEmptyList(): Boolean {
    return !this.isNullOrEmpty()
}

fun List<*>?.isEmptyList(): Boolean {
    return this.isNullOrEmpty()
}

/**
 * Only a trailing ".0" is removed: 3.0f becomes "3" and 2.5f stays "2.5". Exponent forms such as
 * "1.0E10" do not end in ".0" and are left as they are.
 */
fun formatFloat(a: Float): String {
    val c = a.toString()
    return if (c.endsWith(".0")) {
        //去掉.0
        (c.substring(0, c.length - 2))
    } else {
        c
    }
}

/**
 * Anything starting with "http", https included, is returned unchanged. Other strings are appended
 * to ApiConfig.appUrl with no separator added, so the caller supplies any slash.
 */
fun String.toFullUrl(): String {
    if (this.startsWith("http")) {
        return this
    } else {
        return ApiConfig.appUrl + this
    }
}

/**
 * 获取文件时长 单位：毫秒
 */
fun File.getVideoDuration(): Long {
    // Returns -1 when the retriever cannot open the file, when there is no duration key, or when
    // its value fails to parse as a Long. release runs in the inner finally, so the retriever is
    // freed even when extraction throws.
    val def = -1L
    try {
        val uri: Uri = Uri.parse(toURI().toString())
        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(BaseApp.instance, uri)
            val duration =
                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            Log.d("TAG", "duration() called $duration")
            return duration?.toLong() ?: def
        } finally {
            mmr.release()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return def
    }
}


/**
 * Empty input stays empty. Local paths under /data or /storage and http(s) URLs are returned as
 * they are. Other strings get exactly one slash after baseUrl, so both "img/a.png" and
 * "/img/a.png" become baseUrl + "/img/a.png".
 */
fun String.toImageUrl(): String {
    return if (this.isEmpty()) {
        ""
    } else if (this.startsWith("/data") || this.startsWith("/storage") || this.startsWith("http")) {
        this
    } else {
        if (this.startsWith("/")) {
            ImageLoaderUtil.baseUrl + this
        } else {
            ImageLoaderUtil.baseUrl + "/" + this
        }
    }
}

/**
 * /proc/<pid>/cmdline holds NUL-separated text. The trim removes leading and trailing characters
 * at or below a space, which includes NUL padding. An empty file makes readLine return null, and
 * any failure also ends in null. The reader is closed in the finally block either way.
 */
fun getProcessName(pid: Int): String? {
    var reader: BufferedReader? = null
    try {
        reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
        var processName = reader.readLine()
        if (!TextUtils.isEmpty(processName)) {
            processName = processName.trim { it <= ' ' }
        }
        return processName
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
    } finally {
        try {
            reader?.close()
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
    }
    return null
}

/**
 * The output sits next to the source, named after the source minus its last extension, plus the
 * suffix. With a null suffix, "data.json.gz" becomes "data.json". An existing output file is
 * returned at once, without reading the source and without deleting it. The whole decompressed
 * content is held in memory before it is written.
 */
fun File.unGzip2(suffix: String? = null, deleteOrgin: Boolean = false): File? {
    try {
        val fileOutPut = File(this.parent, "${this.nameWithoutExtension}${suffix ?: ""}")
        if (fileOutPut.exists()) {
            return fileOutPut
        }
        val unzipBytes = FileInputStream(this).use { fis ->
            GZIPInputStream(fis).use {
                it.readBytes()
            }
        }
        fileOutPut.writeBytes(unzipBytes)
        if (deleteOrgin) {
            this.delete()
        }
        Log.d("unGzip", "unGzip() called origin:${this.length() / 1024}k")
        Log.d("unGzip", "unGzip() called ${fileOutPut.length() / 1024}k")
        return fileOutPut
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}

/**
 * Launches the picker. isSelectPicture switches to single selection with direct return. At most
 * one video can be picked, and videos are filtered to between minVideoSecond and maxVideoSecond.
 * The compression and crop engines are attached only when asked for, and callbackListener gets the
 * results after the dimension fill-in below.
 */
fun Context.openGallery(
    mimeType: Int = SelectMimeType.ofAll(),//媒体类型
    needCompress: Boolean = true,//压缩
    openCorp: Boolean = false,//裁剪
    maxSelectNum: Int = 1,
    minVideoSecond: Int = 3,
    maxVideoSecond: Int = 15,
    isDisplayCamera: Boolean = false,
    selectData: List<LocalMedia>? = null,
    isSelectPicture: Boolean = false,
    cropRatioX: Float = 1F,
    cropRatioY: Float = 1F,
    callbackListener: OnResultCallbackListener<LocalMedia>
) {
    val selector = PictureSelector.create(this)
        .openGallery(mimeType)
        .setImageEngine(GlideEngine.createGlideEngine())
        .isDisplayCamera(isDisplayCamera)
        .setMaxSelectNum(maxSelectNum)
        .setMaxVideoSelectNum(1)
        .setSelectorUIStyle(
            PictureSelectorStyles.createThemeStyle(
                this
            )
        )
        .setSelectedData(selectData)
        .setSelectionMode(if (isSelectPicture) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
        .isDirectReturnSingle(isSelectPicture)
        .setFilterVideoMinSecond(minVideoSecond)
        .setFilterVideoMaxSecond(maxVideoSecond)
        .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
            // The permissions the library passes are checked only for null. The answer comes from
            // getRequiredPermissions, and it is false when the fragment has no context.
            override fun hasPermissions(
                fragment: Fragment?,
                permissionArray: Array<out String?>?
            ): Boolean {
                if (permissionArray == null) return false
                val context = fragment?.context
                return if (context != null) {
                    PermissionHelp.hasPermissions(context, *getRequiredPermissions().toTypedArray())
                } else {
                    false
                }
            }

            // Any storage or media permission leads to one prompt for images, video and write
            // storage with the album rationale. Camera leads to a camera-only prompt. Other
            // requests are only logged, and the listener is never called back for them.
            override fun requestPermission(
                fragment: Fragment?,
                permissionArray: Array<out String?>?,
                call: OnRequestPermissionListener?
            ) {
                if (permissionArray == null) return
                val context = fragment?.context
                if (context == null) return
                if (permissionArray.contains(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                    permissionArray.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                    permissionArray.contains(Manifest.permission.READ_MEDIA_IMAGES) ||
                    permissionArray.contains(Manifest.permission.READ_MEDIA_VIDEO)
                ) {
                    val permissions = listOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    )
                    PermissionHelp.requestPermission(context, permissions,
                        getString(R.string.storage),
                        getString(R.string.permission_album),
                        granted = { permission, flag ->
                            call?.onCall(permission.toTypedArray(), flag)
                        })
                } else if (permissionArray.contains(Manifest.permission.CAMERA)) {
                    val permissions = listOf(
                        Manifest.permission.CAMERA
                    )
                    PermissionHelp.requestPermission(context, permissions,
                        getString(R.string.camera),
                        getString(R.string.permission_camera),
                        granted = { permission, flag ->
                            call?.onCall(permission.toTypedArray(), flag)
                        })
                } else {
                    "未处理的权限 ${com.blankj.utilcode.util.ArrayUtils.toString(permissionArray)}".logInfo("PictureSelector"
                    )
                }
            }

            // Starts with both media-read permissions and trims them by mimeType: ofImage keeps
            // images, ofVideo keeps video, and ofAll keeps both. isDisplayCamera adds write
            // storage and camera, so ofImage with the camera shown yields images, write storage
            // and camera.
            fun getRequiredPermissions(): ArrayList<String> {
                val permissions = arrayListOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                )
                if (mimeType == SelectMimeType.ofImage()) {
                    permissions.remove(Manifest.permission.READ_MEDIA_VIDEO)
                } else if (mimeType == SelectMimeType.ofVideo()) {
                    permissions.remove(Manifest.permission.READ_MEDIA_IMAGES)
                }
                if (isDisplayCamera) {
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    permissions.add(Manifest.permission.CAMERA)
                }
                return permissions
            }
        }
        )
    // Each picked file then goes through Luban before results are returned.
    if (needCompress) {
        selector.setCompressEngine(CompressFileEngine { context, list, call ->
            compressFiles(context, list, call)
        })
    }
    // Each crop uses the ratio given to openGallery.
    if (openCorp) {
        selector.setCropEngine { fragment, sourceUri, destinationUri, inputList, requestCode ->
            startCrop(cropRatioX, cropRatioY, fragment, sourceUri, destinationUri, inputList, requestCode)
        }
    }
    selector.forResult(object : OnResultCallbackListener<LocalMedia> {
        // Fills in a size only when width or height is 0, reading it from the file with the video
        // or image reader according to the MIME type. A null result is forwarded unchanged.
        override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
            if (result != null) {
                for (index in result.indices) {
                    val localMedia = result[index]
                    if (localMedia.width == 0 || localMedia.height == 0) {
                        val mimeType = localMedia.mimeType
                        val size: MediaExtraInfo
                        if (PictureMimeType.isHasVideo(mimeType)) {
                            size = MediaUtils.getVideoSize(this@openGallery, localMedia.path)
                        } else {
                            size = MediaUtils.getImageSize(this@openGallery, localMedia.path)
                        }
                        localMedia.setWidth(size.width)
                        localMedia.setHeight(size.height)
                    }
                }
            }
            callbackListener.onResult(result)
        }

        override fun onCancel() {
            callbackListener.onCancel()
        }
    })
}

/**
 * Freestyle cropping is off, so the frame keeps the X:Y ratio; with 1 and 1 the crop is square.
 * The frame is shown without a grid or bottom controls, and zoom is allowed up to 100 times.
 */
fun buildCropOptions(cropRatioX: Float, cropRatioY: Float): UCrop.Options {
    val options = UCrop.Options()
    options.setHideBottomControls(true)
    options.setFreeStyleCropEnabled(false)
    options.setShowCropFrame(true)
    options.setShowCropGrid(false)
    options.withAspectRatio(cropRatioX, cropRatioY)
    options.isCropDragSmoothToCenter(false)
    options.isForbidSkipMultipleCrop(false)
    options.setMaxScaleMultiplier(100f)
    return options
}

/**
 * ignoreBy(0) sets no minimum size, so small files are compressed too. CompressCallback reports
 * each outcome back to the picker, keyed by source.
 */
fun compressFiles(
    context: Context,
    list: ArrayList<Uri>,
    call: OnKeyValueResultCallbackListener
) {
    Luban.with(context)
        .load(list)
        .ignoreBy(0)
        .setCompressListener(CompressCallback(call))
        .launch()
}

/**
 * Starting through the fragment sends the crop result back to it under requestCode.
 * requireActivity throws if the fragment is not attached.
 */
fun startCrop(
    cropX: Float,
    cropY: Float,
    fragment: Fragment,
    sourceUri: Uri,
    destinationUri: Uri,
    dataSource: ArrayList<String?>,
    requestCode: Int,
) {
    val uCrop = UCrop.of(sourceUri, destinationUri, dataSource)
    uCrop.withOptions(buildCropOptions(cropX, cropY))
    uCrop.start(fragment.requireActivity(), fragment, requestCode)
}

/**
 * Parses the whole city.json asset on every call, on the caller's thread. The callback runs once
 * for each matching province and city pair, so it never runs when nothing matches. A matching
 * province with a null city list throws at the !! check.
 */
fun findProvinceCity(pid: String, cid: String, callback: (ProvinceBean, CityBean) -> Unit) {
    val addressJsonString: String = FileUtils.readAssetText(appContext, "city.json")
    val gson = Gson()
    val typeToken = object : TypeToken<AddressBean>() {

    }
    val addressBean: AddressBean = gson.fromJson(addressJsonString, typeToken.type)
    val addressList = addressBean.addressList
    for (i in addressList.indices) {
        if (addressList[i].id == pid) {
            val provinceBean = addressList[i]
            val cityList = provinceBean.city!!
            for (j in cityList.indices) {
                if (cityList[j].id == cid) {
                    callback.invoke(provinceBean, cityList[j])
                }
            }
        }
    }
}

/**
 * 防快速连续点击
 */
fun View.setOnDebouncedClick(
    once: Boolean = false,
    intervalTime: Long = 600L,
    block: (v: View) -> Unit
) {
    // once and intervalTime go straight to ClickUtils' debouncing listener, which ignores clicks
    // within the interval (600 ms by default). This listener replaces any click listener already
    // set on the view.
    setOnClickListener(object : ClickUtils.OnDebouncingClickListener(once, intervalTime) {
        override fun onDebouncingClick(v: View) {
            block.invoke(v)
        }
    })
}

fun LocalMedia.getFinalPath(): String {
    // Prefers the cropped file, then the compressed one, then the real path. A cropped and
    // compressed item therefore yields cutPath.
    return this.cutPath ?: this.compressPath ?: this.realPath
}

/** Toasts that tell of a done action (Correct) or of a failure (Error). */
fun Context.showToastCorrect(@StringRes id: Int) = ToastUtils2.showToast(id)

/**
 * Shows the same toast call as showToastCorrect; neither function uses its Context receiver.
 */
fun Context.showToastError(@StringRes id: Int) = ToastUtils2.showToast(id)

/** Puts text on the clipboard and says so. */
fun Context.copyText(text: String) {
    ClipboardUtils.copyText(text)
    showToastCorrect(R.string.copy_successful)
}

/** Opens the VIP purchase page; a visitor who is not signed in is sent to sign in first. */
fun Context.openVipPage() {
    // When needLogin returns true, the VIP page is not opened.
    if (LoginActivity.needLogin(this)) return
    WebViewActivity.start(this, ApiPaths.buyVipUrl())
}

/** Lets the user pick one picture (cropped) from the gallery and hands its local path to onSelected. */
fun Context.selectAvatar(onSelected: (String) -> Unit) {
    // Cropping uses the default 1:1 ratio, and compression stays on by default. An empty result or
    // a cancel leaves onSelected uncalled.
    openGallery(mimeType = SelectMimeType.ofImage(), openCorp = true, isSelectPicture = true,
        callbackListener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                result?.firstOrNull()?.let { onSelected(it.getFinalPath()) }
            }

            override fun onCancel() {}
        })
}
