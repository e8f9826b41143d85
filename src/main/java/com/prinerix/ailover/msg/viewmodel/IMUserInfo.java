/*
 * Holds one chat contact's profile and conversation state in three forms: a Room row in
 * im_user_info, a Gson object whose JSON keys come from @SerializedName, and a Parcel for passing
 * between Android components. Room stores every field not marked @Ignore. So canRead, canChat and
 * isCloseFriend become columns under their field names even without @ColumnInfo. The @Ignore
 * fields (VIP data, mbId, inMyBlackList, isHolder, searchKey) live only in memory, JSON and
 * Parcels. The Parcel constructor and writeToParcel must move the same fields in the same order,
 * while copy() and toString() each touch only part of the fields.
 */
package com.prinerix.ailover.msg.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

@Entity(tableName = "im_user_info", indices = {@Index(value = {"uid"}, unique = true)})
public class IMUserInfo implements Parcelable {
    /**
     * 未完成
     */
    public static final int UN_COMPLETE = -1;

    /**
     * 用户ID
     */
    @SerializedName("uid")
    @ColumnInfo(name = "uid")
    public String uid;

    /**
     * 用户昵称
     */
    @SerializedName("nickname")
    @ColumnInfo(name = "nickname")
    public String nickname;

    /**
     * 备注
     */
    @SerializedName("remark")
    @ColumnInfo(name = "remark")
    public String remark;

    /**
     * 是否关注
     */
    @SerializedName("attention")
    @ColumnInfo(name = "attention")
    public boolean attention;

    /**
     * 用户等级
     */
    @SerializedName("level")
    @ColumnInfo(name = "level")
    public String level;

    /**
     * 用户头像
     */
    @SerializedName("headPic")
    @ColumnInfo(name = "headPic")
    public String headPic;

    /**
     * 用户性别
     */
    @SerializedName("sex")
    @ColumnInfo(name = "sex")
    public String sex = "1";

    /**
     * 定位城市
     */
    @SerializedName("locationCity")
    @ColumnInfo(name = "locationCity")
    public String locationCity;
    /**
     * 是否认证
     */
    @SerializedName("verified")
    @ColumnInfo(name = "verified")
    public boolean verified;

    /**
     * 版主等级
     */
    @SerializedName("moderatorLevel")
    @ColumnInfo(name = "moderatorLevel")
    public String moderatorLevel;

    /**
     * 类型
     */
    @SerializedName("type")
    @ColumnInfo(name = "type")
    public int type;

    /**
     * 是否可以发送名片
     */
    @SerializedName("messageCardAvailable")
    @ColumnInfo(name = "messageCardAvailable")
    public boolean messageCardAvailable;

    /**
     * 是否互相关注
     */
    @SerializedName("isAttentionTogether")
    @ColumnInfo(name = "isAttentionTogether")
    public boolean isAttentionTogether;

    /**
     * 用户年龄
     */
    @SerializedName("age")
    @ColumnInfo(name = "age")
    public int age;

    /**
     * 亲密度是否显示，0显示，1不显示
     */
    @SerializedName("isShowIntimacy")
    @ColumnInfo(name = "isShowIntimacy")
    public int isShowIntimacy;

    /**
     * 是否能发消息，0能发，1不能发
     */
    @SerializedName("isSend")
    @ColumnInfo(name = "isSend")
    public int isSend;

    /**
     * 亲密度
     */
    @SerializedName("intimacy")
    @ColumnInfo(name = "intimacy", defaultValue = "-1")
    public int intimacy;

    /**
     * 最后一条消息的时间
     */
    @SerializedName("lastMsgTimeMills")
    @ColumnInfo(name = "lastMsgTimeMills", defaultValue = "0")
    public long lastMsgTimeMills;

    /**
     * 聊天通道
     */
    @SerializedName("rt")
    @ColumnInfo(name = "rt")
    public long rt;

    /**
     * 打招呼次数
     */
    @SerializedName("greetCount")
    @ColumnInfo(name = "greetCount")
    public long greetCount;

    /**
     * 聊天列表分组类型
     */
    @SerializedName("info_type")
    @ColumnInfo(name = "info_type", defaultValue = "0")
    public int infoType;

    /**
     * 是否能阅读
     */
    public boolean canRead;

    /**
     * 是否可以聊天
     */
    public boolean canChat;

    // Room assigns this key on insert when it is 0, which is its value in objects built in code or
    // by Gson. It is private, so Room reaches it through getId and setId.
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * 是否是Vip
     * 0，1
     */
    @SerializedName("isVip")
    @Ignore
    public int isVip;

    /**
     * Vip 图片
     */
    @SerializedName("vipIcon")
    @Ignore
    public String vipIcon;

    /**
     * Vip 等级
     */
    @SerializedName("vipLevel")
    @Ignore
    public int vipLevel;

    /**
     * 标签
     */
    @SerializedName("mbId")
    @Ignore
    public int mbId;

    /**
     * 是否在我的黑名单中
     */
    @SerializedName("inMyBlackList")
    @Ignore
    public boolean inMyBlackList;

    /**
     * 是否是持明人
     */
    @Ignore
    public boolean isHolder;

    /**
     * 搜索关键字
     */
    @Ignore
    public String searchKey;

    // Starts at -1 for objects made through the no-arg constructor. It is stored as a column named
    // isCloseFriend because it is neither @Ignore nor renamed.
    @SerializedName("isCloseFriend")
    public int isCloseFriend = -1;

    // Used by Room and Gson to create instances before filling fields; sex starts at "1",
    // isCloseFriend at -1, other numbers at 0 and other strings at null.
    public IMUserInfo() {

    }

    // Overwrites twelve profile fields of this object with those of info and returns this for
    // chaining. id, intimacy, lastMsgTimeMills, greetCount, infoType, verified, type and the
    // @Ignore fields, among others, keep their current values. A null info throws
    // NullPointerException on the first getter.
    public IMUserInfo copy(IMUserInfo info) {
        this.uid = info.getUid();
        this.nickname = info.getNickname();
        this.remark = info.getRemark();
        this.attention = info.isAttention();
        this.level = info.getLevel();
        this.headPic = info.getHeadPic();
        this.sex = info.getSex();
        this.locationCity = info.getLocationCity();
        this.messageCardAvailable = info.isMessageCardAvailable();
        this.isAttentionTogether = info.isAttentionTogether();
        this.age = info.getAge();
        this.rt = info.getRt();

        return this;
    }

    public int getAge() {
        return age;
    }

    public long getGreetCount() {
        return greetCount;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getId() {
        return id;
    }

    // Returns the Java value, which is 0 in a freshly built object; the column's defaultValue of
    // -1 only applies when SQL inserts a row that leaves this column out.
    public int getIntimacy() {
        return intimacy;
    }

    // Any non-zero value hides intimacy, not only 1, and an unset field (0) counts as shown.
    public boolean getIsShowIntimacy() {
        //0显示，1不显示
        return isShowIntimacy == 0;
    }

    public long getLastMsgTimeMills() {
        return lastMsgTimeMills;
    }

    public String getLevel() {
        return level;
    }

    public String getLocationCity() {
        return locationCity;
    }

    public String getModeratorLevel() {
        return moderatorLevel;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRemark() {
        return remark;
    }

    public long getRt() {
        return rt;
    }

    public String getSex() {
        return sex;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public boolean isAttention() {
        return attention;
    }

    public boolean isAttentionTogether() {
        return isAttentionTogether;
    }

    public boolean isMessageCardAvailable() {
        return messageCardAvailable;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public void setAttentionTogether(boolean attentionTogether) {
        isAttentionTogether = attentionTogether;
    }

    public void setGreetCount(long greetCount) {
        this.greetCount = greetCount;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntimacy(int intimacy) {
        this.intimacy = intimacy;
    }

    public void setLastMsgTimeMills(long lastMsgTimeMills) {
        this.lastMsgTimeMills = lastMsgTimeMills;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLocationCity(String locationCity) {
        this.locationCity = locationCity;
    }

    public void setMessageCardAvailable(boolean messageCardAvailable) {
        this.messageCardAvailable = messageCardAvailable;
    }

    public void setModeratorLevel(String moderatorLevel) {
        this.moderatorLevel = moderatorLevel;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRt(long rt) {
        this.rt = rt;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    @Override
    public String toString() {
        // Builds a compact JSON object of eight fields for logging. The key infoType differs from
        // the serialized name info_type, and a null string field such as uid is left out, because
        // JSONObject.put with a null value removes the key.
        JSONObject json = new JSONObject();
        try {
            json.put("uid", this.uid);
            json.put("nickname", this.nickname);
            json.put("remark", this.remark);
            json.put("intimacy", this.intimacy);
            json.put("lastMsgTimeMills", this.lastMsgTimeMills);
            json.put("rt", this.rt);
            json.put("greetCount", this.greetCount);
            json.put("infoType", this.infoType);
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // If building the JSON fails, falls back to a hand-built string of seven of those
            // fields, without infoType.
            return "IMUserInfo{" +
                    "uid='" + uid + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", remark='" + remark + '\'' +
                    ", intimacy='" + intimacy + '\'' +
                    ", lastMsgTimeMills='" + lastMsgTimeMills + '\'' +
                    ", rt='" + rt + '\'' +
                    ", greetCount='" + greetCount + '\'' +
                    '}';
        }
    }

    // Reads fields in exactly the order writeToParcel writes them. Parcel values carry no names,
    // so adding, removing or reordering a field on one side only shifts every later read. Each
    // boolean comes back from one byte, and any non-zero byte means true.
    public IMUserInfo(Parcel in) {
        uid = in.readString();
        nickname = in.readString();
        remark = in.readString();
        attention = in.readByte() != 0;
        level = in.readString();
        headPic = in.readString();
        sex = in.readString();
        locationCity = in.readString();
        verified = in.readByte() != 0;
        moderatorLevel = in.readString();
        type = in.readInt();
        messageCardAvailable = in.readByte() != 0;
        isAttentionTogether = in.readByte() != 0;
        age = in.readInt();
        isShowIntimacy = in.readInt();
        isSend = in.readInt();
        intimacy = in.readInt();
        lastMsgTimeMills = in.readLong();
        rt = in.readLong();
        greetCount = in.readLong();
        infoType = in.readInt();
        canRead = in.readByte() != 0;
        canChat = in.readByte() != 0;
        isVip = in.readInt();
        vipIcon = in.readString();
        vipLevel = in.readInt();
        mbId = in.readInt();
        isHolder = in.readByte() != 0;
        searchKey = in.readString();
        // id travels near the end, after searchKey, so a Parcel round trip keeps the database key.
        id = in.readInt();
        inMyBlackList = in.readByte() != 0;
        isCloseFriend = in.readInt();
    }

    // Required by the Parcelable contract: Android calls createFromParcel to rebuild one object
    // and newArray to size typed arrays when unparceling lists.
    public static final Creator<IMUserInfo> CREATOR = new Creator<IMUserInfo>() {
        @Override
        public IMUserInfo createFromParcel(Parcel in) {
            return new IMUserInfo(in);
        }

        @Override
        public IMUserInfo[] newArray(int size) {
            return new IMUserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format, and it must match the Parcel constructor field for
        // field.
        dest.writeString(uid);
        dest.writeString(nickname);
        dest.writeString(remark);
        // Booleans go out as a single byte, 1 or 0, matching the readByte() != 0 checks when
        // reading.
        dest.writeByte((byte) (attention ? 1 : 0));
        dest.writeString(level);
        dest.writeString(headPic);
        dest.writeString(sex);
        dest.writeString(locationCity);
        dest.writeByte((byte) (verified ? 1 : 0));
        dest.writeString(moderatorLevel);
        dest.writeInt(type);
        dest.writeByte((byte) (messageCardAvailable ? 1 : 0));
        dest.writeByte((byte) (isAttentionTogether ? 1 : 0));
        dest.writeInt(age);
        dest.writeInt(isShowIntimacy);
        dest.writeInt(isSend);
        dest.writeInt(intimacy);
        dest.writeLong(lastMsgTimeMills);
        dest.writeLong(rt);
        dest.writeLong(greetCount);
        dest.writeInt(infoType);
        dest.writeByte((byte) (canRead ? 1 : 0));
        dest.writeByte((byte) (canChat ? 1 : 0));
        dest.writeInt(isVip);
        dest.writeString(vipIcon);
        dest.writeInt(vipLevel);
        dest.writeInt(mbId);
        dest.writeByte((byte) (isHolder ? 1 : 0));
        dest.writeString(searchKey);
        dest.writeInt(id);
        dest.writeByte((byte) (inMyBlackList ? 1 : 0));
        dest.writeInt(isCloseFriend);
    }
}
