/*
 * Stores and reads key-value pairs in MMKV, either the default instance or a named one picked per
 * call by mmkvId. Every helper resolves its instance through getMmkv, so initialize must run
 * before any of them. Writes go through encodeValue, which picks the typed encode overload from
 * the runtime type of the value. Reads use the typed decode calls with caller-supplied defaults.
 * The one-line shorthands after put always use the default instance.
 */
package com.zenlenix.lib.util

import android.content.Context
import android.os.Parcelable
import com.tencent.mmkv.MMKV

/**
 *mmkv封装保存键值对工具类
 */
object MmkvUtils {

    fun initialize(context: Context) {
        MMKV.initialize(context)
    }

    /**
     *MMKV实例，mmkvId为空时返回默认实例
     */
    fun getMmkv(mmkvId:String?=null):MMKV{
        // Both a null and an empty id select the default instance.
        return if(mmkvId.isNullOrEmpty()){
            MMKV.defaultMMKV()
        }else{
            MMKV.mmkvWithID(mmkvId)
        }
    }

    /**
     * A：encode：保存Value
     */

    fun encodeValue(key: String,value:Any?=null,mmkvId:String?=null):Boolean{
        // Dispatch is by runtime type. A null value, or any type not listed (for example a List),
        // logs an error and falls through to return false.
        when(value ){
            is String ->   return  getMmkv(mmkvId).encode(key,value)
            is Float ->    return  getMmkv(mmkvId).encode(key,value)
            is Boolean ->  return  getMmkv(mmkvId).encode(key,value)
            is Int ->      return  getMmkv(mmkvId).encode(key,value)
            is Long ->     return  getMmkv(mmkvId).encode(key,value)
            is Double ->   return  getMmkv(mmkvId).encode(key,value)
            is ByteArray ->return  getMmkv(mmkvId).encode(key,value)
            is Parcelable->return  getMmkv(mmkvId).encode(key,value)
            else -> {
                com.blankj.utilcode.util.LogUtils.e("the type of the save failure is incorrect")
            }
        }
        return false



    }

    /**
     * B：decode：获取Value
     */

 fun decodeString2(key:String,defaultValue: String?=null,mmkvId: String?=null): String? {
     return getMmkv(mmkvId).decodeString( key, defaultValue)
 }

 fun decodeFloat2(key:String,defaultValue: Float=0f,mmkvId: String?=null): Float {
     return getMmkv(mmkvId).decodeFloat( key, defaultValue)
 }

 fun decodeBool2(key:String,defaultValue: Boolean=false,mmkvId: String?=null): Boolean {
     return getMmkv(mmkvId).decodeBool( key, defaultValue)
 }

 fun decodeDouble2(key:String,defaultValue: Double=0.0,mmkvId: String?=null): Double {
     return getMmkv(mmkvId).decodeDouble( key, defaultValue)
 }

 fun decodeInt2(key:String,defaultValue: Int=0,mmkvId: String?=null): Int {
     return getMmkv(mmkvId).decodeInt( key, defaultValue)
 }

 fun decodeLong2(key:String,defaultValue: Long=0,mmkvId: String?=null): Long {
     return getMmkv(mmkvId).decodeLong( key, defaultValue)
 }

 fun decodeBytes2(key:String,defaultValue: ByteArray?=null,mmkvId: String?=null): ByteArray? {
     return getMmkv(mmkvId).decodeBytes( key, defaultValue)
 }

 /**
  * tClass names the Parcelable type to rebuild; defaultValue is returned when the key is absent.
  */
 fun <T : Parcelable> decodeParcelable2(key:String,tClass: Class<T>,defaultValue: T?=null,mmkvId: String?=null): T? {
     return getMmkv(mmkvId).decodeParcelable( key, tClass, defaultValue)
 }

    fun encodeStringSet(key: String, sets: MutableSet<String>, mmkvId: String?=null):Boolean{
        return getMmkv(mmkvId).encode(key,sets)
    }

 fun decodeStringSet2(key:String,sets: MutableSet<String>?=null,mmkvId: String?=null): MutableSet<String>? {
     return getMmkv(mmkvId).decodeStringSet( key, sets)
 }

    /**
     * C:本地数据清除操作
     */
    fun clearAll2(mmkvId: String?=null){
        getMmkv(mmkvId).clearAll()
    }

    //移除多个键
    fun removeKeys(arrKeys:Array<String>,mmkvId: String?=null){
        // A one-element array uses the single-key removal. Any other size, including zero, goes to
        // the batch call.
        if(arrKeys.size==1){
            getMmkv(mmkvId).removeValueForKey(arrKeys[0])
        }else{
            getMmkv(mmkvId).removeValuesForKeys(arrKeys)
        }
    }

    /**
     * Collects only keys whose decodeString result is non-null, so the map is a string view rather
     * than a full copy of the store.
     */
    fun getAll(mmkvId: String? = null): Map<String, String> {
        val data = mutableMapOf<String, String>()
        val kv = getMmkv(mmkvId)
        kv.allKeys()?.forEach { key ->
            kv.decodeString(key)?.let { data.put(key, it) }
        }
        return data
    }

    /**
     * D：the same under the names that the callers use
     */
    fun put(key: String, value: Any?, mmkvId: String? = null): Boolean =
        if (value == null) { getMmkv(mmkvId).removeValueForKey(key); true } else encodeValue(key, value, mmkvId)
    /**
     * putString passes a null value to put, which removes the key and returns true instead of
     * storing anything.
     */
    fun putString(key: String, value: String?): Boolean = put(key, value)
    fun putLong(key: String, value: Long): Boolean = put(key, value)
    fun putBoolean(key: String, value: Boolean): Boolean = put(key, value)
    fun getString(key: String, defaultValue: String? = null): String? = decodeString2(key, defaultValue)
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = decodeBool2(key, defaultValue)
    fun decodeBooleanValue(key: String, defaultValue: Boolean = false): Boolean = decodeBool2(key, defaultValue)
    fun getInt(key: String, defaultValue: Int = 0): Int = decodeInt2(key, defaultValue)
    fun decodeIntValue(key: String, defaultValue: Int = 0): Int = decodeInt2(key, defaultValue)
    fun getLong(key: String, defaultValue: Long = 0): Long = decodeLong2(key, defaultValue)
    fun remove(key: String) = removeKeys(arrayOf(key))
    /**
     * Spreading into a new array makes this resolve to the Array overload above, not to itself.
     */
    fun removeKeys(vararg keys: String) = removeKeys(arrayOf(*keys))
    fun clearKeys(keys: Array<String>) = removeKeys(keys)
    fun removeUser(keys: Array<String>) = removeKeys(keys)

}
