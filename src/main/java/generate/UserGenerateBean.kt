/*
 * Gson model bundling clothing items, images and a Simulate; aiImages is filled from the singular
 * JSON key aiImage.
 */
package generate

import com.google.gson.annotations.SerializedName
import com.prinerix.ailover.changeclothes.beans.ClothesItemBean

data class UserGenerateBean(
    @SerializedName("aiClothing")
    val aiClothing: List<ClothesItemBean>,
    @SerializedName("aiImage")
    val aiImages: List<UserGenerateImagesBean>,
    @SerializedName("simulate")
    val simulate: Simulate
)
