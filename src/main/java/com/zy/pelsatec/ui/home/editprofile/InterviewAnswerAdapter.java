/*
 * Binds interview question-and-answer items into rows, each with a question, an answer, a delete
 * button that raises a child-click event, and two background resources. The backgrounds come from
 * parallel nine-entry arrays, picked by row position or, past nine items, by item count. The
 * deleteVisible flag, set through setDeleteVisible, controls the delete button on every row.
 */
package com.zy.pelsatec.ui.home.editprofile;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.InterviewBean;

import org.jetbrains.annotations.NotNull;

public class InterviewAnswerAdapter extends BaseQuickAdapter<InterviewBean.Interview, BaseViewHolder> {
    public int[] bgImages = {
            R.mipmap.zentetec_ic_interview_bg1,
            R.mipmap.zentetec_ic_interview_bg2,
            R.mipmap.zentetec_ic_interview_bg3,
            R.mipmap.zentetec_ic_interview_bg4,
            R.mipmap.zentetec_ic_interview_bg5,
            R.mipmap.zentetec_ic_interview_bg6,
            R.mipmap.zentetec_ic_interview_bg7,
            R.mipmap.zentetec_ic_interview_bg8,
            R.mipmap.zentetec_ic_interview_bg9
    };

    /**
     * Cycles three drawables, so positions 0, 3 and 6 share the first, and 1, 4 and 7 share the
     * second.
     */
    public int[] bgDrawables = {
            R.drawable.zentetec_bg_interview1,
            R.drawable.zentetec_bg_interview2,
            R.drawable.zentetec_bg_interview3,
            R.drawable.zentetec_bg_interview1,
            R.drawable.zentetec_bg_interview2,
            R.drawable.zentetec_bg_interview3,
            R.drawable.zentetec_bg_interview1,
            R.drawable.zentetec_bg_interview2,
            R.drawable.zentetec_bg_interview3,
    };

    public boolean deleteVisible = false;

    public InterviewAnswerAdapter(int layoutResId) {
        super(layoutResId);

        addChildClickViewIds(R.id.delete_btn);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, InterviewBean.Interview item) {
        // setGone hides the view when its flag is true, so the button shows only while
        // deleteVisible is false.
        holder.setGone(R.id.delete_btn, deleteVisible);

        holder.setText(R.id.question_tv, item.getQuestions());
        holder.setText(R.id.answer_tv, item.getContent());

        // With up to nine items, each row uses its own position. With more, every row uses (count -
        // 1) % 9; for example, 11 items all use index 1.
        int bgImageResId = getItemCount() > bgImages.length ? bgImages[(getItemCount() - 1) % bgImages.length] : bgImages[holder.getAdapterPosition()];
        holder.setImageResource(R.id.bg_iv, bgImageResId);

        // Same rule as the image: with 10 items every row gets index 9 % 9 = 0, the first
        // drawable; with four items, row 3 gets index 3, which is also the first drawable.
        int bgDrawableResId = getItemCount() > bgDrawables.length ? bgDrawables[(getItemCount() - 1) % bgDrawables.length] : bgDrawables[holder.getAdapterPosition()];
        holder.setBackgroundResource(R.id.itemView, bgDrawableResId);
    }

    /**
     * Only stores the flag; rows already bound change when they are next bound.
     */
    public void setDeleteVisible(boolean visible) {
        deleteVisible = visible;
    }
}
