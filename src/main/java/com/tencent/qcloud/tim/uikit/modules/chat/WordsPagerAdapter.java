/*
 * Supplies ViewPager pages, one per CommonWords group, each a vertical RecyclerView listing that
 * group's getContentTips() through its own ChatWordsAdapter. Views and adapters are cached in two
 * lists indexed by position, so a page destroyed while paging is reattached rather than rebuilt.
 * The click listener is handed to a page's adapter each time that page is instantiated.
 */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.bean.ChatDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class WordsPagerAdapter extends PagerAdapter {

    private List<View> mViews = new ArrayList<>();
    private List<ChatWordsAdapter> adapters = new ArrayList<>();

    private OnWordsClickListener onWordsClickListener;

    /**
     * The list is kept by reference, so getCount follows changes to it, but cached pages keep
     * their first contents.
     */
    public WordsPagerAdapter(List<ChatDetailResponse.CommonWords> wordsList) {
        this.wordsList = wordsList;
    }

    private List<ChatDetailResponse.CommonWords> wordsList;

    @Override
    public int getCount() {
        return wordsList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Pads both caches with nulls so set(position) works in whatever order the pager asks for
        // pages; requesting position 2 first grows each list to three entries.
        while (mViews.size() <= position) {
            mViews.add(null);
        }
        while (adapters.size() <= position) {
            adapters.add(null);
        }

        ChatWordsAdapter chatWordsAdapter = adapters.get(position);
        if (chatWordsAdapter == null) {
            chatWordsAdapter = new ChatWordsAdapter();
            // The tips are loaded only when the adapter is first created, so later edits to that
            // group do not reach a cached page.
            chatWordsAdapter.setList(wordsList.get(position).getContentTips());
            adapters.set(position, chatWordsAdapter);
        }
        View inflate = mViews.get(position);
        if (inflate == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
            inflate = layoutInflater.inflate(R.layout.chat_words_page_layout, container, false);
            inflate.setId(View.generateViewId());
            mViews.set(position, inflate);
        }
        // a cached page may have been removed by destroyItem, so attach it again
        if (inflate.getParent() == null) {
            container.addView(inflate);
        }
        RecyclerView recyclerView = inflate.findViewById(R.id.rcv_words);
        recyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));
        recyclerView.setAdapter(chatWordsAdapter);
        // A listener set after a page was created reaches that page only when the pager
        // instantiates it again.
        chatWordsAdapter.setOnWordsClickListener(onWordsClickListener);
        return inflate;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view; it stays in mViews for reuse.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager re-instantiate every page on notifyDataSetChanged, which
        // reattaches the cached views and pushes the current listener again.
        return POSITION_NONE;
    }

    public void setOnWordsClickListener(OnWordsClickListener onWordsClickListener) {
        this.onWordsClickListener = onWordsClickListener;
    }

    public interface OnWordsClickListener {
        void onClick(String words);
    }
}
