/*
 * Pages through a prebuilt list of views, where each page's key object is the view itself.
 * setViews must be called before the pager instantiates pages.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.List;

public class ViewPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    //界面列表
    public List<View> views;

    public void setViews(List<View> views) {
        this.views = views;
    }

    //销毁position位置的界面
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        if (views == null) {
            return 0;
        }
        return views.size();
    }

    //判断是否由对象生成界面
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // An identity check is enough because instantiateItem returns the view itself as the
        // page's key.
        return (arg0 == arg1);
    }

    //取出position位置的界面并加入容器
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = views.get(position);
        // Android throws IllegalStateException when a view that already has a parent is added. So
        // a view still attached elsewhere is detached first, and one already in this container is
        // not added again.
        ViewParent vp = view.getParent();
        if (vp instanceof ViewGroup) {
            if(vp != container) {
                ((ViewGroup) vp).removeView(view);
            }
        }
        if (view.getParent() == null) {
            container.addView(view);
        }
        return view;
    }



}
