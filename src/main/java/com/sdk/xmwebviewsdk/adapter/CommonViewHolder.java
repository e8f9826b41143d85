/*
 * Implements the adapter view-holder pattern. getViewHolder inflates the layout only when no
 * recycled view is passed in, and stores the holder in the root view's tag so that a recycled view
 * gives back its existing holder. getView then caches child views by id in a SparseArray, so each
 * id is searched for only once.
 */
package com.sdk.xmwebviewsdk.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CommonViewHolder {

    private View mConvertView;
    public SparseArray<View> mViews ;

    private CommonViewHolder(Context context,ViewGroup parent, int layoutID){
        mViews = new SparseArray<View>();
        mConvertView = LayoutInflater.from(context).inflate(layoutID, parent, false);
        // getViewHolder relies on this tag: it casts the recycled view's tag back to a holder, and
        // without the tag it would get null.
        mConvertView.setTag(this);
    }

    public View getConvertView(){
        return mConvertView;
    }

    public static CommonViewHolder getViewHolder(Context context, View convertVIew, ViewGroup parent, int layoutID){
        if(convertVIew == null){
            return new CommonViewHolder(context, parent, layoutID);
        }else{
            // layoutID is not checked here, so a recycled view that was inflated from another
            // layout comes back with its old holder unchanged.
            return (CommonViewHolder)convertVIew.getTag();
        }
    }

    /**
     * 获取View控件
     */
    public <T extends View> T getView(int viewID){
        View view = mViews.get(viewID);
        // The first request for an id walks the view tree. Only hits are cached, so an id that is
        // absent from the layout is searched for again on every call.
        if(view == null){
            view = mConvertView.findViewById(viewID);
            if(view != null){
                mViews.put(viewID, view);
            }
        }
        // This is an unchecked cast. If T does not match the real view class, a ClassCastException
        // is thrown where the caller assigns the result.
        return (T)view;
    }

}
