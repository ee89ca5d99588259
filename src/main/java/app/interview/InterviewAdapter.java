/*
 * List adapter that binds interview question and answer pairs to rows and decorates each row by
 * its position. Each bound row takes an image from nine mipmaps and a background from nine slots
 * that cycle through three drawables. The delete button is registered as a child click target, and
 * its visibility is set from showDelete on every bind.
 */
package app.interview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.feature.profile.R;
import com.zy.pelsatec.model.responseBean.InterviewBean;

public class InterviewAdapter extends BaseQuickAdapter<InterviewBean.Interview, BaseViewHolder> {

    /**
     * Nine entries; positions past the end wrap through floorMod, so with 12 items, position 10
     * uses index 1.
     */
    public int[] imageResources = {R.mipmap.zentetec_ic_interview_bg1, R.mipmap.zentetec_ic_interview_bg2,
            R.mipmap.zentetec_ic_interview_bg3, R.mipmap.zentetec_ic_interview_bg4, R.mipmap.zentetec_ic_interview_bg5,
            R.mipmap.zentetec_ic_interview_bg6, R.mipmap.zentetec_ic_interview_bg7, R.mipmap.zentetec_ic_interview_bg8,
            R.mipmap.zentetec_ic_interview_bg9};

    /**
     * Also nine entries long, repeating three drawables, so position 4 gets the second drawable
     * and the wrap matches the image array's.
     */
    public int[] backgroundResources = {R.drawable.zentetec_bg_interview1, R.drawable.zentetec_bg_interview2,
            R.drawable.zentetec_bg_interview3, R.drawable.zentetec_bg_interview1, R.drawable.zentetec_bg_interview2,
            R.drawable.zentetec_bg_interview3, R.drawable.zentetec_bg_interview1, R.drawable.zentetec_bg_interview2,
            R.drawable.zentetec_bg_interview3};

    /**
     * Read on each bind, so a change made through setShowDelete reaches a row only when that row
     * is bound again.
     */
    public boolean showDelete = false;

    public InterviewAdapter(int i) {
        super(i);
        // Lets clicks on the delete button reach the adapter's child click listener.
        addChildClickViewIds(R.id.delete_btn);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, InterviewBean.Interview interview) {
        baseViewHolder.setGone(R.id.delete_btn, this.showDelete);
        baseViewHolder.setText(R.id.question_tv, interview.getQuestions());
        baseViewHolder.setText(R.id.answer_tv, interview.getContent());
        // resources repeat once there are more items than entries
        baseViewHolder.setImageResource(R.id.bg_iv, getItemCount() > this.imageResources.length ? this.imageResources[Math.floorMod(baseViewHolder.getAdapterPosition(), this.imageResources.length)] : this.imageResources[baseViewHolder.getAdapterPosition()]);
        baseViewHolder.setBackgroundResource(R.id.itemView, getItemCount() > this.backgroundResources.length ? this.backgroundResources[Math.floorMod(baseViewHolder.getAdapterPosition(), this.backgroundResources.length)] : this.backgroundResources[baseViewHolder.getAdapterPosition()]);
    }

    public void setShowDelete(boolean z) {
        this.showDelete = z;
    }
}
