/*
 * Binds the activity_exposure layout, a settings-style screen with a toolbar, a MineItemView entry
 * and five rows. Four rows (gratia, matcher, quality and recommend video) each pair a
 * RelativeLayout container with title and description text and a Switch. The fifth, the matcher
 * aides row, has an ImageView instead of a switch. inflate builds the tree and hands it to bind,
 * which resolves all 22 ids below the root in alphabetical field order before building the
 * instance. The first id that is not found ends binding with a NullPointerException naming it, and
 * a view of the wrong class under any id fails its cast instead.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.widgets.MineItemView;

/**
 * Fields are public and final and set only by the private constructor, so holders read views
 * directly without further lookups.
 */
public final class ActivityExposureBinding implements ViewBinding {

    /**
     * Container of the gratia video row. The gratia, matcher, quality and recommend video rows are
     * each bound as four separate fields: container, description, switch and title.
     */
    @NonNull
    public final RelativeLayout gratiaVideo;

    @NonNull
    public final TextView gratiaVideoDes;

    /**
     * Typed as android.widget.Switch; a SwitchCompat with this id would fail the cast in bind,
     * because it does not extend Switch.
     */
    @NonNull
    public final Switch gratiaVideoSw;

    @NonNull
    public final TextView gratiaVideoTitle;

    /**
     * A custom view from the shared widgets package; bind casts to it, so the layout must use
     * MineItemView or a subclass under this id.
     */
    @NonNull
    public final MineItemView itemVideo;

    @NonNull
    public final TextView matcherAidesDes;

    /**
     * The matcher aides row is the only row bound with an ImageView and no Switch.
     */
    @NonNull
    public final ImageView matcherAidesIv;

    /**
     * Container for the matcher aides row, looked up after its description and image because
     * lookups follow alphabetical field order.
     */
    @NonNull
    public final RelativeLayout matcherAidesRl;

    @NonNull
    public final TextView matcherAidesTitle;

    @NonNull
    public final RelativeLayout matcherVideo;

    @NonNull
    public final TextView matcherVideoDes;

    /**
     * Like the other three row switches, this is the platform Switch class.
     */
    @NonNull
    public final Switch matcherVideoSw;

    @NonNull
    public final TextView matcherVideoTitle;

    @NonNull
    public final RelativeLayout qualityVideo;

    @NonNull
    public final TextView qualityVideoDes;

    @NonNull
    public final Switch qualityVideoSw;

    @NonNull
    public final TextView qualityVideoTitle;

    @NonNull
    public final RelativeLayout recommendVideo;

    @NonNull
    public final TextView recommendVideoDes;

    @NonNull
    public final Switch recommendVideoSw;

    @NonNull
    public final TextView recommendVideoTitle;

    /**
     * Private root, returned as ConstraintLayout by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Plain View, so no particular toolbar class is required by bind.
     */
    @NonNull
    public final View toolBar;

    /**
     * Takes the root plus all 22 child views in the same alphabetical order bind resolves them;
     * the order of these parameters must match the call in bind exactly, since several share a
     * type and a swap would compile.
     */
    private ActivityExposureBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout gratiaVideo, @NonNull TextView gratiaVideoDes, @NonNull Switch gratiaVideoSw, @NonNull TextView gratiaVideoTitle, @NonNull MineItemView itemVideo, @NonNull TextView matcherAidesDes, @NonNull ImageView matcherAidesIv, @NonNull RelativeLayout matcherAidesRl, @NonNull TextView matcherAidesTitle, @NonNull RelativeLayout matcherVideo, @NonNull TextView matcherVideoDes, @NonNull Switch matcherVideoSw, @NonNull TextView matcherVideoTitle, @NonNull RelativeLayout qualityVideo, @NonNull TextView qualityVideoDes, @NonNull Switch qualityVideoSw, @NonNull TextView qualityVideoTitle, @NonNull RelativeLayout recommendVideo, @NonNull TextView recommendVideoDes, @NonNull Switch recommendVideoSw, @NonNull TextView recommendVideoTitle, @NonNull View toolBar) {
        this.rootView = rootView;
        this.gratiaVideo = gratiaVideo;
        this.gratiaVideoDes = gratiaVideoDes;
        this.gratiaVideoSw = gratiaVideoSw;
        this.gratiaVideoTitle = gratiaVideoTitle;
        this.itemVideo = itemVideo;
        this.matcherAidesDes = matcherAidesDes;
        this.matcherAidesIv = matcherAidesIv;
        this.matcherAidesRl = matcherAidesRl;
        this.matcherAidesTitle = matcherAidesTitle;
        this.matcherVideo = matcherVideo;
        this.matcherVideoDes = matcherVideoDes;
        this.matcherVideoSw = matcherVideoSw;
        this.matcherVideoTitle = matcherVideoTitle;
        this.qualityVideo = qualityVideo;
        this.qualityVideoDes = qualityVideoDes;
        this.qualityVideoSw = qualityVideoSw;
        this.qualityVideoTitle = qualityVideoTitle;
        this.recommendVideo = recommendVideo;
        this.recommendVideoDes = recommendVideoDes;
        this.recommendVideoSw = recommendVideoSw;
        this.recommendVideoTitle = recommendVideoTitle;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root, the same object that was passed to bind.
        return this.rootView;
    }

    @NonNull
    public static ActivityExposureBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and inflated without a parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExposureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflation never attaches; the parent is added to explicitly
        // below and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_exposure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExposureBinding bind(@NonNull View rootView) {
        // Holds the resource name of the first absent id. Every null branch assigns it, which
        // keeps it definitely assigned at the throw.
        String missingId;
        int id2 = R.id.gratia_video;
        // Starts a chain of 22 nested lookups. Each is checked only if all earlier ones succeeded,
        // so the order here decides which id a failure reports.
        RelativeLayout gratiaVideo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id2);
        if (gratiaVideo == null) {
            missingId = rootView.getResources().getResourceName(id2);
        } else {
            int id3 = R.id.gratia_video_des;
            TextView gratiaVideoDes = (TextView) ViewBindings.findChildViewById(rootView, id3);
            if (gratiaVideoDes == null) {
                missingId = rootView.getResources().getResourceName(id3);
            } else {
                int id4 = R.id.gratia_video_sw;
                // The cast runs before the null check, so a wrong view class under gratia_video_sw
                // throws ClassCastException instead of the missing-view error.
                Switch gratiaVideoSw = (Switch) ViewBindings.findChildViewById(rootView, id4);
                if (gratiaVideoSw == null) {
                    missingId = rootView.getResources().getResourceName(id4);
                } else {
                    int id5 = R.id.gratia_video_title;
                    TextView gratiaVideoTitle = (TextView) ViewBindings.findChildViewById(rootView, id5);
                    if (gratiaVideoTitle == null) {
                        missingId = rootView.getResources().getResourceName(id5);
                    } else {
                        int id6 = R.id.itemVideo;
                        // Cast to MineItemView; a missing itemVideo stops the chain before any
                        // matcher or quality row is inspected.
                        MineItemView itemVideo = (MineItemView) ViewBindings.findChildViewById(rootView, id6);
                        if (itemVideo == null) {
                            missingId = rootView.getResources().getResourceName(id6);
                        } else {
                            int id7 = R.id.matcher_aides_des;
                            // The matcher aides ids come before matcher_video only because lookups
                            // follow alphabetical field order; that order implies nothing about
                            // the layout's row order.
                            TextView matcherAidesDes = (TextView) ViewBindings.findChildViewById(rootView, id7);
                            if (matcherAidesDes == null) {
                                missingId = rootView.getResources().getResourceName(id7);
                            } else {
                                int id8 = R.id.matcher_aides_iv;
                                ImageView matcherAidesIv = (ImageView) ViewBindings.findChildViewById(rootView, id8);
                                if (matcherAidesIv == null) {
                                    missingId = rootView.getResources().getResourceName(id8);
                                } else {
                                    int id9 = R.id.matcher_aides_rl;
                                    // The row container comes after its description and image in
                                    // this chain, again because of the alphabetical order.
                                    RelativeLayout matcherAidesRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id9);
                                    if (matcherAidesRl == null) {
                                        missingId = rootView.getResources().getResourceName(id9);
                                    } else {
                                        int id10 = R.id.matcher_aides_title;
                                        TextView matcherAidesTitle = (TextView) ViewBindings.findChildViewById(rootView, id10);
                                        if (matcherAidesTitle == null) {
                                            missingId = rootView.getResources().getResourceName(id10);
                                        } else {
                                            int id11 = R.id.matcher_video;
                                            RelativeLayout matcherVideo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id11);
                                            if (matcherVideo == null) {
                                                missingId = rootView.getResources().getResourceName(id11);
                                            } else {
                                                int id12 = R.id.matcher_video_des;
                                                TextView matcherVideoDes = (TextView) ViewBindings.findChildViewById(rootView, id12);
                                                if (matcherVideoDes == null) {
                                                    missingId = rootView.getResources().getResourceName(id12);
                                                } else {
                                                    int id13 = R.id.matcher_video_sw;
                                                    // Second of the four Switch lookups, cast to the
                                                    // platform Switch class like the others.
                                                    Switch matcherVideoSw = (Switch) ViewBindings.findChildViewById(rootView, id13);
                                                    if (matcherVideoSw == null) {
                                                        missingId = rootView.getResources().getResourceName(id13);
                                                    } else {
                                                        int id14 = R.id.matcher_video_title;
                                                        TextView matcherVideoTitle = (TextView) ViewBindings.findChildViewById(rootView, id14);
                                                        if (matcherVideoTitle == null) {
                                                            missingId = rootView.getResources().getResourceName(id14);
                                                        } else {
                                                            int id15 = R.id.quality_video;
                                                            // Begins the quality video group; its four lookups
                                                            // run only if all thirteen earlier views were found.
                                                            RelativeLayout qualityVideo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id15);
                                                            if (qualityVideo == null) {
                                                                missingId = rootView.getResources().getResourceName(id15);
                                                            } else {
                                                                int id16 = R.id.quality_video_des;
                                                                TextView qualityVideoDes = (TextView) ViewBindings.findChildViewById(rootView, id16);
                                                                if (qualityVideoDes == null) {
                                                                    missingId = rootView.getResources().getResourceName(id16);
                                                                } else {
                                                                    int id17 = R.id.quality_video_sw;
                                                                    // Third Switch lookup; as with the others, a wrong
                                                                    // class under this id fails the cast.
                                                                    Switch qualityVideoSw = (Switch) ViewBindings.findChildViewById(rootView, id17);
                                                                    if (qualityVideoSw == null) {
                                                                        missingId = rootView.getResources().getResourceName(id17);
                                                                    } else {
                                                                        int id18 = R.id.quality_video_title;
                                                                        TextView qualityVideoTitle = (TextView) ViewBindings.findChildViewById(rootView, id18);
                                                                        if (qualityVideoTitle == null) {
                                                                            missingId = rootView.getResources().getResourceName(id18);
                                                                        } else {
                                                                            int id19 = R.id.recommend_video;
                                                                            // Begins the recommend video group, the last of the
                                                                            // four switch rows.
                                                                            RelativeLayout recommendVideo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id19);
                                                                            if (recommendVideo == null) {
                                                                                missingId = rootView.getResources().getResourceName(id19);
                                                                            } else {
                                                                                int id20 = R.id.recommend_video_des;
                                                                                TextView recommendVideoDes = (TextView) ViewBindings.findChildViewById(rootView, id20);
                                                                                if (recommendVideoDes == null) {
                                                                                    missingId = rootView.getResources().getResourceName(id20);
                                                                                } else {
                                                                                    int id21 = R.id.recommend_video_sw;
                                                                                    // Fourth and last Switch lookup in the chain.
                                                                                    Switch recommendVideoSw = (Switch) ViewBindings.findChildViewById(rootView, id21);
                                                                                    if (recommendVideoSw == null) {
                                                                                        missingId = rootView.getResources().getResourceName(id21);
                                                                                    } else {
                                                                                        int id22 = R.id.recommend_video_title;
                                                                                        TextView recommendVideoTitle = (TextView) ViewBindings.findChildViewById(rootView, id22);
                                                                                        if (recommendVideoTitle == null) {
                                                                                            missingId = rootView.getResources().getResourceName(id22);
                                                                                        } else {
                                                                                            int id23 = R.id.toolBar;
                                                                                            // toolBar is the final lookup and is taken as plain
                                                                                            // View without a cast.
                                                                                            View toolBar = ViewBindings.findChildViewById(rootView, id23);
                                                                                            if (toolBar != null) {
                                                                                                // Reached only when all 22 lookups succeed; the root
                                                                                                // cast requires the layout's top element to be a
                                                                                                // ConstraintLayout.
                                                                                                return new ActivityExposureBinding((ConstraintLayout) rootView, gratiaVideo, gratiaVideoDes, gratiaVideoSw, gratiaVideoTitle, itemVideo, matcherAidesDes, matcherAidesIv, matcherAidesRl, matcherAidesTitle, matcherVideo, matcherVideoDes, matcherVideoSw, matcherVideoTitle, qualityVideo, qualityVideoDes, qualityVideoSw, qualityVideoTitle, recommendVideo, recommendVideoDes, recommendVideoSw, recommendVideoTitle, toolBar);
                                                                                            }
                                                                                            // Only toolBar can be named here, as every other
                                                                                            // view has already been found.
                                                                                            missingId = rootView.getResources().getResourceName(id23);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports just the first failure: if quality_video_sw and toolBar are both absent, the
        // chain stops at quality_video_sw, and its package:id/name string is the only one in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
