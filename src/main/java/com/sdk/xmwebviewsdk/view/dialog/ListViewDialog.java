/*
 * Builds a non-cancelable list dialog with a title, a list of strings and a cancel text, sized to
 * five sevenths of the screen width. Builder collects the title, the rows and two listeners
 * through chained setters. onCreate then inflates the layout, fills it and returns a new dialog
 * without showing it. A row tap hands its position and the dialog to the item listener, and the
 * cancel text calls the finish listener and then dismisses.
 */
package com.sdk.xmwebviewsdk.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.sdk.xmwebviewsdk.R;
import com.sdk.xmwebviewsdk.adapter.CommonAdapter;
import com.sdk.xmwebviewsdk.adapter.CommonViewHolder;
import com.sdk.xmwebviewsdk.interf.OnFinishListener;
import com.sdk.xmwebviewsdk.interf.OnItemSelectListener;
import com.sdk.xmwebviewsdk.utils.CommonUtils;

import java.util.List;

public class ListViewDialog extends Dialog {

    public ListViewDialog(Context context) {
        super(context);
    }

    public ListViewDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {

        /**
         * Non-static so that setView can reach the builder's context for the row color, and every
         * row shows its string in that same color.
         */
        public class MyListViewAdapter extends CommonAdapter<String> {

            public MyListViewAdapter(Context context, List<String> datas, int layoutId) {
                super(context, datas, layoutId);
            }

            @Override
            public void setView(CommonViewHolder holder, int position, String item) {
                TextView tv = (TextView) holder.getView(R.id.tv_title_item_tv_40);
                tv.setText(item);
                tv.setTextColor(CommonUtils.getColor(Builder.this.context, R.color.hollycrm_deepblue));
            }

        }

        private Context context;
        private List<String> datas;
        private String title;
        private OnItemSelectListener listener;
        private OnFinishListener finishListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * title and datas are read once here, so setters called afterwards leave the returned
         * dialog unchanged. The two listeners, though, are read from the builder at click time and
         * do follow later setters. Each call builds a separate dialog.
         */
        public ListViewDialog onCreate() {
            View contentView = View.inflate(context, R.layout.dialog_listview, null);
            TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title_ListViewDialog);
            ListView mListView = (ListView) contentView.findViewById(R.id.mListView_ListViewDialogs);
            TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel_ListViewDialog);

            tv_title.setText(title);

            MyListViewAdapter adapter = new MyListViewAdapter(context, datas, R.layout.item_tv_40);
            mListView.setAdapter(adapter);

            final ListViewDialog dialog = new ListViewDialog(context);
            dialog.setContentView(contentView);
            // With cancel disabled, the back key does not close the dialog, so only the cancel
            // text or the item listener can close it.
            dialog.setCancelable(false);

            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // The integer division runs first, so a width of 1080 pixels gives 1080 / 7 = 154,
                // times 5 = 770, slightly under the exact 771.
                params.width = context.getResources().getDisplayMetrics().widthPixels / 7 * 5;
                window.setAttributes(params);
            }

            // A row tap does not dismiss; the item listener receives the dialog and decides.
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (listener != null) listener.onItemClick(position, dialog);
                }
            });
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The finish listener runs before dismiss, while the dialog is still showing.
                    if (finishListener != null) finishListener.onFinish();
                    dialog.dismiss();
                }
            });

            return dialog;
        }

        /**
         * dp--px
         */
        private int dip2px(float dp) {
            float density = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the cast rounds to the nearest pixel: 15 dp at density 1.5 gives
            // 22.5 + 0.5 = 23.
            return (int) (dp * density + 0.5f);
        }

        /**
         * Each setter returns the builder so calls can be chained before onCreate.
         */
        public Builder setDatas(List<String> datas) {
            this.datas = datas;
            return this;
        }

        public Builder setOnFinishListener(OnFinishListener finishListener) {
            this.finishListener = finishListener;
            return this;
        }

        public Builder setOnItemClickListener(OnItemSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

}
