/*
 * Supplies ViewPager pages, each a WebView showing one HTML string from the list with a
 * transparent background. In dark mode the string is wrapped in a page whose style makes body text
 * white. instantiateItem inflates and fills the page, adds it to the container and returns the
 * view itself as the page key, which isViewFromObject matches and destroyItem removes. The loader
 * fields are overwritten on each call, so showLoader and hideLoader act on the most recently
 * created page only.
 */
package com.renrovio.organish.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.renrovio.organish.R;
import com.renrovio.organish.utility.SharedUtils;

import java.util.ArrayList;

public class DetailPagerAdapter extends PagerAdapter {


    private Context mContext;
    private ArrayList<String> mItemList;
    private LayoutInflater inflater;
    /**
     * Reassigned for every page, so this points only at the newest page's WebView.
     */
    private WebView mWebView;

    private LinearLayout mLoadingView, mNoDataView;

    public DetailPagerAdapter(Context context, ArrayList<String> itemList) {
        this.mContext = context;
        this.mItemList = itemList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mItemList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = inflater.inflate(R.layout.item_view_pager, container, false);

        mLoadingView = itemView.findViewById(R.id.loadingView);
        mNoDataView = itemView.findViewById(R.id.noDataView);

        mWebView = itemView.findViewById(R.id.web_view);
        mWebView.setBackgroundColor(Color.TRANSPARENT);

        // JavaScript is on, so scripts inside the HTML strings run.
        mWebView.getSettings().setJavaScriptEnabled(true);

        showLoader();

        // SharedUtils.isDark is read when a page is created, so pages already built keep their old
        // style until they are created again.
        if (SharedUtils.isDark) {
            // Wrap the content so the text is white on the dark theme
            final String mimeType = "text/html";
            final String encoding = "utf-8";
            String text = "<html><head>"
                    + "<style type=\"text/css\">body{color: #fff;}"
                    + "</style></head>"
                    + "<body>"
                    + mItemList.get(position)
                    + "</body></html>";

            // A null base URL means relative links in the content have no base to resolve against.
            mWebView.loadDataWithBaseURL(null, text, mimeType, encoding, null);
        } else {
            mWebView.loadDataWithBaseURL(null, mItemList.get(position), "text/html", "utf-8", null);
        }

        // Runs right after the load call, so both paths end with the loading and no-data views
        // hidden.
        hideLoader();



        // The page must be in the container before it is returned, because the returned object is
        // the view that isViewFromObject compares.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as its key.
        return (view.equals(object));
    }

    public void showLoader() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
        }
        if (mNoDataView != null) {
            mNoDataView.setVisibility(View.GONE);
        }
    }

    public void hideLoader() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
        if (mNoDataView != null) {
            mNoDataView.setVisibility(View.GONE);
        }
    }

}
