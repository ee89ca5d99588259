/*
 * Builds the RecyclerView view holder for each message row type and defines the state every such
 * holder carries. Factory.getInstance maps an integer view type to one holder class. It inflates
 * either the shared content row layout, the empty item layout or, for two types, a layout of their
 * own. It then hands the adapter and the adapter's lifecycle owner to holders that are
 * MessageEmptyHolder instances. The abstract MessageBaseHolder keeps the item root view, a click
 * listener, the layout properties, the lifecycle owner and the adapter, and subclasses draw a
 * message through the two layoutViews methods.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

import ui.lifecycle.MiscUtils;

/**
 * Base type for every message row holder the factory creates; subclasses bind a MessageInfo to the
 * views under rootView.
 */
public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {

    /**
     * Static, so one value is shared by every holder instance and every list at once rather than
     * kept per row.
     */
    public static boolean hasChatBg;
    public View rootView;
    public MessageLayout.OnItemClickListener onItemClickListener;
    /**
     * Taken from MessageLayoutUI.Properties.getInstance() when the holder is built, so each holder
     * reads the same shared properties object.
     */
    public MessageLayoutUI.Properties properties = MessageLayoutUI.Properties.getInstance();

    /**
     * Set after construction by the factory or a caller; it stays null until one of the two
     * setters below runs.
     */
    public LifecycleOwner mLifecycleOwner;
    public MessageListAdapter mAdapter;

    /**
     * rootView is the same view RecyclerView keeps as itemView; subclasses look their child views
     * up under it.
     */
    public MessageBaseHolder(View itemView) {
        super(itemView);
        rootView = itemView;
    }

    /**
     * Full bind of a message at an adapter position; subclasses fill their views from msg.
     */
    public abstract void layoutViews(final MessageInfo msg, final int position);

    /**
     * Partial bind variant that also receives the RecyclerView payload list, so a subclass can
     * update only what the payloads name.
     */
    public abstract void layoutViews(final MessageInfo msg, final int position, List<Object> payloads);

    public void setOnItemClickListener(MessageLayout.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
    /**
     * The cast requires a MessageListAdapter; a null adapter passes, but any other adapter type
     * throws ClassCastException here.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        mAdapter = (MessageListAdapter) adapter;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.mLifecycleOwner = lifecycleOwner;
    }

    /**
     * In this class it stores into the same field as setLifecycleOwner; the factory calls this
     * variant with the adapter's own owner.
     */
    public void setLifecycleOwnerOrigin(LifecycleOwner lifecycleOwner) {
        this.mLifecycleOwner = lifecycleOwner;
    }

    /**
     * Creates holders from the adapter's view types; it keeps no state, so every call builds a
     * fresh holder and inflates a fresh view.
     */
    public static class Factory {
        /**
         * Example: viewType 32, 64 or 112 all give a MessageImageHolder on the content layout, 517
         * and 518 both give MessageFuTuTipHolder, 600 falls to the default branch and gives a
         * MessageTipsHolder on the empty layout, and 200 matches no case and stays below 256, so
         * null is returned.
         */
        public static RecyclerView.ViewHolder getInstance(ViewGroup parent, RecyclerView.Adapter adapter, int viewType) {
            MessageBaseHolder holder = null;
            // The inflater comes from the application context held by TUIKit, not from parent's
            // context, and is rebuilt on each call.
            LayoutInflater mInflater = LayoutInflater.from(TUIKit.getAppContext());
            // Logs every view type requested, once per holder created.
            MiscUtils.logMessage("viewType:"+viewType);
            switch (viewType) {
                case 512://陌生人聊天
                    // inflateContent and every other inflate call here pass attachToRoot false:
                    // parent only supplies layout params, and RecyclerView attaches the view
                    // itself.
                    View view=inflateContent(mInflater,parent);
                    holder =new MessageNewManUserHolder(view);
                    break;
                case 513:
                    // Holders built on message_adapter_item_empty add their own content later; the
                    // content layout is kept for the other branches.
                    view = mInflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageSendErrorHolder(view);
                    break;
                case 514:
                    view = mInflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageWebViewHolder(view);
                    break;
                case 515:
                    view = mInflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageActivityHolder(view);
                    break;
                case 516:
                    view = mInflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageUserTipHolder(view);
                    break;
                case 517:
                case 518:
                    view=inflateContent(mInflater,parent);
                    holder =new MessageFuTuTipHolder(view);
                    break;
                case 519:
                    view=inflateContent(mInflater,parent);
                    holder =new MessageGuessTheBox(view);
                    break;
                case 520:
                    view=inflateContent(mInflater,parent);
                    holder =new MessageSieveHolder(view);
                    break;
                case 521:
                    view=inflateContent(mInflater,parent);
                    holder =new MessageTruthHolder(view);
                    break;

                // The only negative type handled; it uses its own header layout rather than the
                // content or empty row.
                case -99: //头部
                    view = mInflater.inflate(R.layout.message_adapter_content_header, parent, false);
                    holder = new MessageHeaderHolder(view);
                    break;
                case 0:
                    holder = new MessageTextHolder(inflateContent(mInflater, parent));
                    break;
                // Three view types share one image holder and one layout, so the holder decides
                // per message how to draw it.
                case 32:
                case 64:
                case 112:
                    holder = new MessageImageHolder(inflateContent(mInflater, parent));
                    break;
                //礼物
                case 144:
                    holder = new MessageGiftHolder(inflateContent(mInflater, parent));
                    break;
                case 48:
                    holder = new MessageAudioHolder(inflateContent(mInflater, parent));
                    break;
                case 96:
                    holder = new MessageLocationHolder(inflateContent(mInflater, parent));
                    break;
                case 80:
                    holder = new MessageFileHolder(inflateContent(mInflater, parent));
                    break;
                case 128:
                    holder = new MessageCustomHolder(inflateContent(mInflater, parent));
                    break;
                case 272:
                    holder = new MessageRedPackageHolder(inflateContent(mInflater, parent));
                    break;
                case 276:
                    holder = new MessageFamilyGiftHolder(inflateContent(mInflater, parent));
                    break;
                case 145:
                    view=inflateContent(mInflater,parent);
                    holder =new MessageLikeDynamicHolder(view);
                    break;
                case 146:
                    view = mInflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageCallVideoHolder(view);
                    break;
                case 151: //友情关怀
                    view = mInflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageFriendLoveHolder(view);
                    break;
                case 148: //公告
                    view=inflateContent(mInflater,parent);
                    holder =new MessageBulletinHolder(view);
                    break;
                case 153: //朋友圈动态推送
                    view = mInflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessagePushDynamicHolder(view);
                    break;
                case 152: //情侣上线
                    view=inflateContent(mInflater,parent);
                    holder =new MessageLoverOnlineHolder(view);
                    break;
                case 531:
                    view = mInflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageAppPagerViewHolder(view);
                    break;
                case 532: //Hi有礼
                    view = mInflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageHiGiftHolder(view);
                    break;
                case 533: //节日礼物
                    view = mInflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageHolidayGiftHolder(view);
                    break;
                case 534:
                    holder = new MessageLiveHolder(inflateContent(mInflater, parent));
                    break;
                case 536:
                    view = mInflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new FamilyMessageTipsHolder(view);
                    break;
                case 537:
                    view = mInflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new RedPacketMessageTipsHolder(view);
                    break;
                case 544:
                    view=inflateContent(mInflater,parent);
                    holder =new MessageInviteJoinHolder(view);
                    break;
                case 566:
                    view=inflateContent(mInflater,parent);
                    holder =new MessageFamilyNewcomerHolder(view);
                    break;
                case 528:
                    view=inflateContent(mInflater,parent);
                    holder =new MessageChatterboxesHolder(view);
                    break;
                case 529:
                    view=inflateContent(mInflater,parent);
                    holder =new MessageGifHolder(view);
                    break;
                case 530:
                    holder = new MessageFriendsBlindBoxHolder(inflateContent(mInflater, parent));
                    break;

                case 546:
                    view = mInflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new NewMemberTipsHolder(view);
                    break;

                case 547:
                    view = mInflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new FamilyMemberInfoHolder(view);
                    break;

                case 549:
                    holder = new MessageLiveShareHolder(inflateContent(mInflater,parent));
                    break;
                case 551:
                    view = mInflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new FamilyMessageLinksTipsHolder(view);
                    break;
                case 552:
                    holder = new FamilyMessageLinkHolder(inflateContent(mInflater,parent));
                    break;
                case 553:
                    view = mInflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new FamilyCpHolder(view);
                    break;
                case 548:
                    holder = new MessageManagerHolder(inflateContent(mInflater,parent));
                    break;
                case 562:
                    view = mInflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageFreeGiftHolder(view);
                    break;

                case 561:
                    view = mInflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageVideoTopicHolder(view);
                    break;
                case 563:
                    view = mInflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageFreeCallVideoHolder(view);
                    break;

                case 560:
                    holder = new MessageSystemIntentHolder(inflateContent(mInflater, parent));
                    break;

                case 592:
                    view = mInflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageProfileQuestionGuideHolder(view);
                    break;

                case 583:
                    holder = new MessageMiniGameHolder(inflateContent(mInflater, parent));
                    break;

                case 594:
                    holder = new RelationshipRenewalHolder(inflateContent(mInflater, parent));
                    break;
                case 593:
                    view = mInflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new RelationshipGuideHolder(view);
                    break;

                case 580:
                    view = mInflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageLoverTreeHolder(view);
                    break;

                case 582:
                    view = mInflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageCardTemplateHolder(view);
                    break;

                case 585:
                    view = mInflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageHelpThinkHolder(view);
                    break;

                case 579:
                    view = mInflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageLoverOpenHolder(view);
                    break;

                case 149:
                    view = mInflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageAskGiftHolder(view);
                    break;
                case 581:
                    view=inflateContent(mInflater,parent);
                    holder =new MessageLoverSingInHolder(view);
                    break;
                case 577:
                    view = mInflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageInteractGiftViewHolder(view);
                    break;
                case 576:
                    holder = new MessageVoiceShareHolder(inflateContent(mInflater,parent));
                    break;
                case 150:
                    view = mInflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageCardTipsHolder(view);
                    break;
                case 578:
                    holder = new MessageAffinityHolder(inflateContent(mInflater,parent));
                    break;
                case 584:
                    holder = new MessageImageShareHolder(inflateContent(mInflater,parent));
                    break;
                case 147:
                    view = mInflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageCityHolder(view);
                    break;
                case 535:
                    // This type uses a dedicated family notice layout instead of the content or
                    // empty row.
                    view = mInflater.inflate(R.layout.message_adapter_family_create_content_text, parent, false);
                    holder = new MessageCustomFamilyNoticeHolder(view);
                    break;
                case 568:
                    holder = new MessageFamilyAirdropHolder(inflateContent(mInflater, parent));
                    break;
                case 569:
                    view = mInflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                    holder = new MessageAirdropTipsHolder(view);
                    break;
                default:
                    // any other type from 256 up is shown as a tip
                    if (viewType >= 256) {
                        view = mInflater.inflate(R.layout.message_adapter_item_empty, parent, false);
                        holder = new MessageTipsHolder(view);
                    }
                    break;
            }

            // Only MessageEmptyHolder instances receive the adapter and lifecycle owner; a null
            // holder fails this instanceof and is returned unchanged.
            if (holder instanceof MessageEmptyHolder) {
                ((MessageEmptyHolder) holder).setAdapter(adapter);
                // The lifecycle owner is only read when the adapter really is a
                // MessageListAdapter, otherwise it stays as the holder left it.
                if (adapter instanceof MessageListAdapter) {
                    ((MessageEmptyHolder) holder).setLifecycleOwnerOrigin(((MessageListAdapter) adapter).getLifecycleOwner());
                }
            }


            return holder;
        }

        /**
         * Inflates the shared content row layout that most message bubbles start from, without
         * attaching it to parent.
         */
        private static View inflateContent(LayoutInflater mInflater, ViewGroup parent) {
            return mInflater.inflate(R.layout.message_adapter_item_content, parent, false);
        }
    }
}
