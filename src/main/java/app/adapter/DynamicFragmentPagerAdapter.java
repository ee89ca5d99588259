/*
 * Pages a replaceable list of fragments through BaseFragmentPagerAdapter. Every page uses a
 * placeholder layout, and any progressBar view is removed from the container when an item is
 * prepared. The adapter keeps its own copy of the list. setFragments removes each old fragment
 * from the fragment manager, clears the current primary page and notifies the pager.
 * updateFragments swaps only the list when the first fragment is the same instance.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zy.pelsatec.base.BaseFragmentPagerAdapter;
import com.zy.pelsatec.general.business.R;

import java.util.ArrayList;
import java.util.List;

/**
 * fragment的适配器
 */

public class DynamicFragmentPagerAdapter extends BaseFragmentPagerAdapter {

    public List<Fragment> fragments = new ArrayList<Fragment>();

    public DynamicFragmentPagerAdapter(FragmentManager fm,
                                       List<Fragment> fragments) {
        super(fm);
        // A null list keeps the empty list from the field initializer, which gives zero pages.
        if (fragments != null) this.fragments = new ArrayList<>(fragments);
    }

    @Override
    public void prepareItem(ViewGroup container, int position) {
        View relativeLayout = container.findViewById(R.id.progressBar);
        if (relativeLayout != null) {
            container.removeView(relativeLayout);
        }
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void setFragments(List<Fragment> fragments) {
        // 清理旧的fragments
        if (!this.fragments.isEmpty()) {
            for (Fragment fragment : this.fragments) {
                // Each removal commits at once and allows state loss, so the old fragments are
                // gone before the new list is installed.
                fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
            }
        }

        // 设置当前fragment为null
        currentPrimary = null;

        // 设置新的fragments
        this.fragments = fragments != null ? new ArrayList<>(fragments) : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void updateFragments(List<Fragment> fragments) {
        // 如果只是列表更新，但fragment实例没变，可以直接更新列表
        if (!this.fragments.isEmpty() && !fragments.isEmpty() &&
                this.fragments.get(0) == fragments.get(0)) {
            // Only the first element is compared, by identity. Going from [A, B] to [A, C] takes
            // this path and swaps the list without removing B from the fragment manager.
            this.fragments = new ArrayList<>(fragments);
            notifyDataSetChanged();
        } else {
            setFragments(fragments);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public Object instantiateItem(View container, int position) {
        return super.instantiateItem(container, position);
    }

    public DynamicFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getLayoutResId(int position) {
        return R.layout.fragment_placeholder;  // Use this fragment as placeholder
    }
}
