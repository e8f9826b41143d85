/*
 * Wraps layout_ai_msg_item in typed references to its image views, text views, speaker and loading
 * views, and the layouts that hold them. inflate always inflates detached, adds the root to the
 * parent only when asked, and then calls bind. bind looks up fifteen children by ID in a fixed
 * order, stops at the first one absent and throws naming its resource, so a binding it returns
 * never holds a null view. The same root object is stored twice, as rootView and as root.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torletor.chatbot.R;
import com.prinerix.ailover.msg.widget.AutoCleanAnimView;
import com.prinerix.ailover.msg.widget.SpeakerView;
import com.prinerix.ailover.view.CornerImageView;

public final class LayoutAiMsgItemBinding implements ViewBinding {
    /**
     * The inflated layout root, which getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * 消息布局
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * 文本消息布局
     */
    @NonNull
    public final ConstraintLayout textLayout;


    /**
     * 头像图片
     */
    @NonNull
    public final CornerImageView avatarView;
    /**
     * Bound from R.id.ivPhoto, while picView below comes from R.id.ivPic.
     */
    @NonNull
    public final CornerImageView photoView;
    @NonNull
    public final CornerImageView picView;

    /**
     * 文字内容布局
     */
    @NonNull
    public final FrameLayout contentLayout;
    /**
     * 文字转语音展示
     */
    @NonNull
    public final FrameLayout audioLayout;


    /**
     * 语音合成时的加载效果
     */
    @NonNull
    public final AutoCleanAnimView text2AudioLoadingView;

    /**
     * 文字转语音
     */
    @NonNull
    public final SpeakerView text2AudioSpeakerView;

    /**
     * Bound from R.id.vVoiceSpeaker, a separate view from text2AudioSpeakerView.
     */
    @NonNull
    public final SpeakerView voiceSpeakerView;

    /**
     * Typed only as View, so any subclass-specific call needs a cast.
     */
    @NonNull
    public final View voiceStateView;

    @NonNull
    public final TextView contentText;


    /**
     * 内容—时间
     */
    @NonNull
    public final TextView timeText;

    /**
     * Bound from R.id.tvTitle.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Bound from R.id.tvRepeat.
     */
    @NonNull
    public final TextView repeatText;

    /**
     * Bound from R.id.tvSimulate.
     */
    @NonNull
    public final TextView simulateText;

    /**
     * The parameter order differs from the field order: the two roots, the three image views, the
     * three layouts, then contentText, repeatText, simulateText, timeText and titleText, then the
     * four audio and voice views; bind passes its arguments in this order, so reordering the
     * parameters means changing that call too.
     */
    public LayoutAiMsgItemBinding(@NonNull ConstraintLayout rootView,  @NonNull ConstraintLayout root,
                                   @NonNull CornerImageView avatarView,@NonNull CornerImageView photoView, @NonNull CornerImageView picView,
                                   @NonNull FrameLayout contentLayout, @NonNull ConstraintLayout textLayout,@NonNull FrameLayout audioLayout,
                                   @NonNull TextView contentText,
                                   @NonNull TextView repeatText,@NonNull TextView simulateText,@NonNull TextView timeText, @NonNull TextView titleText,
                                   @NonNull AutoCleanAnimView text2AudioLoadingView,
                                   @NonNull SpeakerView text2AudioSpeakerView,@NonNull SpeakerView voiceSpeakerView,@NonNull View voiceStateView) {
        this.rootView = rootView;
        // bind passes the same view for both rootView and root.
        this.root = root;

        this.avatarView = avatarView;
        this.photoView = photoView;
        this.picView = picView;
        this.contentLayout = contentLayout;
        this.textLayout = textLayout;
        this.audioLayout = audioLayout;

        this.text2AudioLoadingView = text2AudioLoadingView;
        this.text2AudioSpeakerView = text2AudioSpeakerView;
        this.voiceSpeakerView = voiceSpeakerView;
        this.voiceStateView = voiceStateView;

        this.contentText = contentText;
        this.repeatText = repeatText;
        this.simulateText = simulateText;

        this.timeText = timeText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns rootView; the root field refers to the same view.
        return rootView;
    }

    @NonNull
    public static LayoutAiMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAiMsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflates with attach false so the parent only supplies layout params, and adds the view
        // below; a null parent with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_ai_msg_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAiMsgItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException rather than the missing-view exception.
            ConstraintLayout root = (ConstraintLayout) rootView;

            // Each step sets id before its lookup so the throw after the block names the failed
            // view; if R.id.ivPic is missing, the avatar and photo lookups succeed, id stays
            // R.id.ivPic, and the message ends with its resource name.
            id = R.id.ivAvatar;
            CornerImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.ivPhoto;
            CornerImageView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            id = R.id.ivPic;
            CornerImageView picView = ViewBindings.findChildViewById(rootView, id);
            if (picView == null) {
                break missingId;
            }

            id = R.id.layoutContent;
            // The lookup's type comes from the variable it is assigned to, so a view of another
            // class under this ID fails with ClassCastException.
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.layoutText;
            ConstraintLayout textLayout=ViewBindings.findChildViewById(rootView, id);
            if (textLayout == null) {
                break missingId;
            }

            id = R.id.layoutText2Audio;
            FrameLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
            if (audioLayout == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView contentText=ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tvRepeat;
            TextView repeatText = ViewBindings.findChildViewById(rootView, id);
            if (repeatText == null) {
                break missingId;
            }

            id = R.id.tvSimulate;
            TextView simulateText = ViewBindings.findChildViewById(rootView, id);
            if (simulateText == null) {
                break missingId;
            }

            //时间内容
            id= R.id.tvTime;
            TextView timeText=ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.vText2AudioLoading;
            AutoCleanAnimView text2AudioLoadingView =  ViewBindings.findChildViewById(rootView, id);
            if (text2AudioLoadingView == null) {
                break missingId;
            }
            id = R.id.vText2AudioSpeaker;
            SpeakerView text2AudioSpeakerView = ViewBindings.findChildViewById(rootView, id);
            if (text2AudioSpeakerView == null) {
                break missingId;
            }

            id = R.id.vVoiceSpeaker;
            SpeakerView voiceSpeakerView = ViewBindings.findChildViewById(rootView, id);
            if (voiceSpeakerView == null) {
                break missingId;
            }
            id = R.id.vVoiceState;
            View voiceStateView = ViewBindings.findChildViewById(rootView, id);
            if (voiceStateView == null) {
                break missingId;
            }

            // The first two arguments are the same view object.
            return new LayoutAiMsgItemBinding((ConstraintLayout) rootView,root, avatarView,
                    photoView,picView,contentLayout,textLayout,audioLayout,contentText,
                    repeatText,simulateText,
                    timeText,titleText,
                    text2AudioLoadingView,text2AudioSpeakerView,voiceSpeakerView,voiceStateView);
        }
        // Reached only through a break, with id holding the failed lookup; getResourceName throws
        // Resources.NotFoundException if the ID is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
