/*
 * Maps a layout resource id and the root view inflated from it to a new binding object for that
 * layout. getDataBinder reads the root view's tag once, picks the case for the id, and builds the
 * binding only if the tag equals the string that case expects. An id with no case gives null,
 * while a listed id whose tag does not match raises IllegalArgumentException. Each case pairs one
 * R.layout id, one tag string of the form "layout/" plus the layout name plus "_0", and one
 * binding class in com.cn.selnovex.databinding. Nothing is kept between calls.
 */
package android.databinding;

/**
 * Package-private, so only classes in android.databinding can create or call it.
 */
class DataBinderMapper {
    /**
     * Takes no arguments and sets nothing, since the lookup below needs no stored state.
     */
    public DataBinderMapper() {
    }
    /**
     * bindingComponent is handed unchanged to whichever binding constructor runs. view must be the
     * root of the layout named by layoutId, because its tag is what gets checked. A null view
     * fails on the getTag call before any case is tried.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // Read once before the switch, so every case compares against the same value. A view with
        // no tag yields null, which never equals a case string, so a listed layoutId with an
        // untagged view ends at the throw.
        final Object tag = view.getTag();
        // Dispatch is by the int value of layoutId, so case order has no effect, and two cases
        // with the same id would not compile.
        switch (layoutId) {
            // Example: layoutId = R.layout.activity_add_ress with tag "layout/activity_add_ress_0"
            // returns a new ActivityAddRessBinding. With tag null it breaks out and throws.
            case com.cn.selnovex.R.layout.activity_add_ress:
                // The literal sits on the left of equals, so a null tag gives false instead of a
                // NullPointerException.
                if ("layout/activity_add_ress_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityAddRessBinding(bindingComponent, view);
                // Each break skips the remaining cases and default, sending a mismatched tag to
                // the throw. Without it, control would fall into the next case, whose string
                // cannot match either, and so on down to default, returning null instead of
                // raising the error.
                break;
            case com.cn.selnovex.R.layout.activity_address_list:
                if ("layout/activity_address_list_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityAddressListBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_agent:
                // Matching is exact and case-sensitive, so "Layout/activity_agent_0" does not
                // match and leads to the throw.
                if ("layout/activity_agent_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityAgentBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_auth_card:
                if ("layout/activity_auth_card_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityAuthCardBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_bind_phone:
                // A new binding object is built on every matching call, so calling getDataBinder
                // twice for the same view yields two distinct ActivityBindPhoneBinding instances.
                if ("layout/activity_bind_phone_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityBindPhoneBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_binding_pwd:
                if ("layout/activity_binding_pwd_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityBindingPwdBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_chose_dis:
                if ("layout/activity_chose_dis_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityChoseDisBinding(bindingComponent, view);
                break;
            // The class name is the layout name in camel case with Binding appended, as
            // activity_demon becomes ActivityDemonBinding. A case works only while its id, its tag
            // literal and its class all use that same layout name.
            case com.cn.selnovex.R.layout.activity_demon:
                if ("layout/activity_demon_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityDemonBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_discuss:
                if ("layout/activity_discuss_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityDiscussBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_fot_pwd:
                if ("layout/activity_fot_pwd_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityFotPwdBinding(bindingComponent, view);
                break;
            // The tag must carry the "layout/" prefix, so a tag of just "activity_game_all_0"
            // falls to the throw.
            case com.cn.selnovex.R.layout.activity_game_all:
                if ("layout/activity_game_all_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityGameAllBinding(bindingComponent, view);
                break;
            // Layout names that share a prefix are still told apart, because the id selects the
            // case and the tag must equal the whole string. activity_game_down_details and
            // activity_game_down_type never accept each other's tags.
            case com.cn.selnovex.R.layout.activity_game_down_details:
                if ("layout/activity_game_down_details_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityGameDownDetailsBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_game_down_type:
                if ("layout/activity_game_down_type_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityGameDownTypeBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_game_score:
                if ("layout/activity_game_score_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityGameScoreBinding(bindingComponent, view);
                break;
            // For layoutId = R.layout.activity_game_search and tag "x", this check fails and break
            // runs. The message then reads "The tag for activity_game_search is invalid. Received:
            // x".
            case com.cn.selnovex.R.layout.activity_game_search:
                if ("layout/activity_game_search_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityGameSearchBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_game_subject:
                if ("layout/activity_game_subject_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityGameSubjectBinding(bindingComponent, view);
                break;
            // activity_game_subject and activity_game_subject_more have separate ids and separate
            // cases. A view tagged for one but passed with the other's id throws rather than being
            // bound as the wrong class.
            case com.cn.selnovex.R.layout.activity_game_subject_more:
                if ("layout/activity_game_subject_more_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityGameSubjectMoreBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_index_details:
                if ("layout/activity_index_details_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityIndexDetailsBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_integral_withdrawal:
                if ("layout/activity_integral_withdrawal_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityIntegralWithdrawalBinding(bindingComponent, view);
                break;
            // Only the _0 suffix is accepted for each layout, so a root tagged
            // "layout/activity_login_1" matches no case string and throws.
            case com.cn.selnovex.R.layout.activity_login:
                if ("layout/activity_login_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityLoginBinding(bindingComponent, view);
                break;
            // The view passed becomes the root the new binding receives. Nothing here checks that
            // it came from activity_main beyond the tag string.
            case com.cn.selnovex.R.layout.activity_main:
                if ("layout/activity_main_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityMainBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_money_flow:
                if ("layout/activity_money_flow_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityMoneyFlowBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_nice:
                if ("layout/activity_nice_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityNiceBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_opinion:
                if ("layout/activity_opinion_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityOpinionBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_order:
                if ("layout/activity_order_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityOrderBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_order_details:
                if ("layout/activity_order_details_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityOrderDetailsBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_pay_money:
                if ("layout/activity_pay_money_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityPayMoneyBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_pay_result:
                if ("layout/activity_pay_result_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityPayResultBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_prepaid_phone:
                if ("layout/activity_prepaid_phone_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityPrepaidPhoneBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_push:
                if ("layout/activity_push_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityPushBinding(bindingComponent, view);
                break;
            // The return type is ViewDataBinding. A caller that wants
            // ActivityPushGameDownBinding's own members must cast, which holds only when it passed
            // this layout's id.
            case com.cn.selnovex.R.layout.activity_push_game_down:
                if ("layout/activity_push_game_down_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityPushGameDownBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_register:
                if ("layout/activity_register_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityRegisterBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_reply:
                if ("layout/activity_reply_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityReplyBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_score_all_details:
                if ("layout/activity_score_all_details_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityScoreAllDetailsBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_score_details:
                if ("layout/activity_score_details_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityScoreDetailsBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_setting_more:
                if ("layout/activity_setting_more_0".equals(tag)) return new com.cn.selnovex.databinding.ActivitySettingMoreBinding(bindingComponent, view);
                break;
            // Adding a layout to this table needs three parts: a case label for its id, the tag
            // literal its root view carries, and the matching binding class. A layout with no case
            // comes back as null.
            case com.cn.selnovex.R.layout.activity_setting_pay_pwd:
                if ("layout/activity_setting_pay_pwd_0".equals(tag)) return new com.cn.selnovex.databinding.ActivitySettingPayPwdBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_sign_score:
                if ("layout/activity_sign_score_0".equals(tag)) return new com.cn.selnovex.databinding.ActivitySignScoreBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_turn_on:
                if ("layout/activity_turn_on_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityTurnOnBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_up_pwd:
                if ("layout/activity_up_pwd_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityUpPwdBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_user_info:
                if ("layout/activity_user_info_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityUserInfoBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_vip_interests:
                if ("layout/activity_vip_interests_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityVipInterestsBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.activity_web:
                if ("layout/activity_web_0".equals(tag)) return new com.cn.selnovex.databinding.ActivityWebBinding(bindingComponent, view);
                break;
            // Names without the activity_ prefix follow the same rule: the id picks the case, and
            // the tag must equal "layout/" plus the layout name plus "_0".
            case com.cn.selnovex.R.layout.address_item:
                if ("layout/address_item_0".equals(tag)) return new com.cn.selnovex.databinding.AddressItemBinding(bindingComponent, view);
                break;
            // data_null is handled like any other layout name here. For its id a null tag still
            // fails and throws, since the string compared is "layout/data_null_0".
            case com.cn.selnovex.R.layout.data_null:
                if ("layout/data_null_0".equals(tag)) return new com.cn.selnovex.databinding.DataNullBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.demon_bottom_item:
                if ("layout/demon_bottom_item_0".equals(tag)) return new com.cn.selnovex.databinding.DemonBottomItemBinding(bindingComponent, view);
                break;
            // demon_f_item, demon_h_item and demon_s_item each get their own case. Their
            // one-letter parts carry into DemonFItemBinding, DemonHItemBinding and
            // DemonSItemBinding.
            case com.cn.selnovex.R.layout.demon_f_item:
                if ("layout/demon_f_item_0".equals(tag)) return new com.cn.selnovex.databinding.DemonFItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.demon_h_item:
                if ("layout/demon_h_item_0".equals(tag)) return new com.cn.selnovex.databinding.DemonHItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.demon_s_item:
                if ("layout/demon_s_item_0".equals(tag)) return new com.cn.selnovex.databinding.DemonSItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.dialog_all_layout:
                if ("layout/dialog_all_layout_0".equals(tag)) return new com.cn.selnovex.databinding.DialogAllLayoutBinding(bindingComponent, view);
                break;
            // The layout name is copied letter for letter into the tag literal and the class name,
            // as with dialog_styte_item and DialogStyteItemBinding. The literal must match the tag
            // as written.
            case com.cn.selnovex.R.layout.dialog_styte_item:
                if ("layout/dialog_styte_item_0".equals(tag)) return new com.cn.selnovex.databinding.DialogStyteItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.dis_item:
                if ("layout/dis_item_0".equals(tag)) return new com.cn.selnovex.databinding.DisItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.discounts_item:
                if ("layout/discounts_item_0".equals(tag)) return new com.cn.selnovex.databinding.DiscountsItemBinding(bindingComponent, view);
                break;
            // dowm_index_item and down_card_item are distinct names. A one-letter difference in
            // the tag is enough to fail the equals and reach the throw.
            case com.cn.selnovex.R.layout.dowm_index_item:
                if ("layout/dowm_index_item_0".equals(tag)) return new com.cn.selnovex.databinding.DowmIndexItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.down_card_item:
                if ("layout/down_card_item_0".equals(tag)) return new com.cn.selnovex.databinding.DownCardItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.float_item_layout:
                if ("layout/float_item_layout_0".equals(tag)) return new com.cn.selnovex.databinding.FloatItemLayoutBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.flow_item:
                if ("layout/flow_item_0".equals(tag)) return new com.cn.selnovex.databinding.FlowItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.fragment_down_game_type:
                if ("layout/fragment_down_game_type_0".equals(tag)) return new com.cn.selnovex.databinding.FragmentDownGameTypeBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.fragment_down_type:
                if ("layout/fragment_down_type_0".equals(tag)) return new com.cn.selnovex.databinding.FragmentDownTypeBinding(bindingComponent, view);
                break;
            // fragment_download and fragment_down_type take the same path as the activity layouts.
            // The method looks only at the id and the tag, not at how the root view was inflated.
            case com.cn.selnovex.R.layout.fragment_download:
                if ("layout/fragment_download_0".equals(tag)) return new com.cn.selnovex.databinding.FragmentDownloadBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.fragment_game_left:
                if ("layout/fragment_game_left_0".equals(tag)) return new com.cn.selnovex.databinding.FragmentGameLeftBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.fragment_home:
                if ("layout/fragment_home_0".equals(tag)) return new com.cn.selnovex.databinding.FragmentHomeBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.fragment_mine:
                if ("layout/fragment_mine_0".equals(tag)) return new com.cn.selnovex.databinding.FragmentMineBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.game_all_type_layout:
                if ("layout/game_all_type_layout_0".equals(tag)) return new com.cn.selnovex.databinding.GameAllTypeLayoutBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.game_dis_item:
                if ("layout/game_dis_item_0".equals(tag)) return new com.cn.selnovex.databinding.GameDisItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.game_down_score_item:
                if ("layout/game_down_score_item_0".equals(tag)) return new com.cn.selnovex.databinding.GameDownScoreItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.game_down_type:
                if ("layout/game_down_type_0".equals(tag)) return new com.cn.selnovex.databinding.GameDownTypeBinding(bindingComponent, view);
                break;
            // game_item returns a GameItemBinding. As in every case, this method passes
            // bindingComponent through without inspecting it.
            case com.cn.selnovex.R.layout.game_item:
                if ("layout/game_item_0".equals(tag)) return new com.cn.selnovex.databinding.GameItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.game_left_item:
                if ("layout/game_left_item_0".equals(tag)) return new com.cn.selnovex.databinding.GameLeftItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.game_new_item:
                if ("layout/game_new_item_0".equals(tag)) return new com.cn.selnovex.databinding.GameNewItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.game_new_serch_item:
                if ("layout/game_new_serch_item_0".equals(tag)) return new com.cn.selnovex.databinding.GameNewSerchItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.game_new_type_item:
                if ("layout/game_new_type_item_0".equals(tag)) return new com.cn.selnovex.databinding.GameNewTypeItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.game_push_item:
                if ("layout/game_push_item_0".equals(tag)) return new com.cn.selnovex.databinding.GamePushItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.game_right_item:
                if ("layout/game_right_item_0".equals(tag)) return new com.cn.selnovex.databinding.GameRightItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.game_score_item:
                if ("layout/game_score_item_0".equals(tag)) return new com.cn.selnovex.databinding.GameScoreItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.game_sub_name_item:
                if ("layout/game_sub_name_item_0".equals(tag)) return new com.cn.selnovex.databinding.GameSubNameItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.game_sub_tip_item:
                if ("layout/game_sub_tip_item_0".equals(tag)) return new com.cn.selnovex.databinding.GameSubTipItemBinding(bindingComponent, view);
                break;
            // "layout/game_tv_0" is the only tag accepted for game_tv, whatever other game_ tags
            // the view might carry.
            case com.cn.selnovex.R.layout.game_tv:
                if ("layout/game_tv_0".equals(tag)) return new com.cn.selnovex.databinding.GameTvBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.game_web_layout:
                if ("layout/game_web_layout_0".equals(tag)) return new com.cn.selnovex.databinding.GameWebLayoutBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.go_reg_dialog:
                if ("layout/go_reg_dialog_0".equals(tag)) return new com.cn.selnovex.databinding.GoRegDialogBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.guide_view_dialog:
                if ("layout/guide_view_dialog_0".equals(tag)) return new com.cn.selnovex.databinding.GuideViewDialogBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.hand_item:
                if ("layout/hand_item_0".equals(tag)) return new com.cn.selnovex.databinding.HandItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.home_all_type_item:
                if ("layout/home_all_type_item_0".equals(tag)) return new com.cn.selnovex.databinding.HomeAllTypeItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.hot_game_text_item:
                if ("layout/hot_game_text_item_0".equals(tag)) return new com.cn.selnovex.databinding.HotGameTextItemBinding(bindingComponent, view);
                break;
            // index_img, index_loop, index_one, index_spce_item, index_tree and index_two each
            // have a case. Each name, as written, must match the tag exactly.
            case com.cn.selnovex.R.layout.index_img:
                if ("layout/index_img_0".equals(tag)) return new com.cn.selnovex.databinding.IndexImgBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.index_loop:
                if ("layout/index_loop_0".equals(tag)) return new com.cn.selnovex.databinding.IndexLoopBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.index_one:
                if ("layout/index_one_0".equals(tag)) return new com.cn.selnovex.databinding.IndexOneBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.index_spce_item:
                if ("layout/index_spce_item_0".equals(tag)) return new com.cn.selnovex.databinding.IndexSpceItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.index_tree:
                if ("layout/index_tree_0".equals(tag)) return new com.cn.selnovex.databinding.IndexTreeBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.index_two:
                if ("layout/index_two_0".equals(tag)) return new com.cn.selnovex.databinding.IndexTwoBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.mer_text_item:
                if ("layout/mer_text_item_0".equals(tag)) return new com.cn.selnovex.databinding.MerTextItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.my_news_item:
                if ("layout/my_news_item_0".equals(tag)) return new com.cn.selnovex.databinding.MyNewsItemBinding(bindingComponent, view);
                break;
            // my_news_item and mydis_item also differ in their underscores. mydis_item has none
            // between my and dis, so "layout/my_dis_item_0" would throw.
            case com.cn.selnovex.R.layout.mydis_item:
                if ("layout/mydis_item_0".equals(tag)) return new com.cn.selnovex.databinding.MydisItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.order_item_layout:
                if ("layout/order_item_layout_0".equals(tag)) return new com.cn.selnovex.databinding.OrderItemLayoutBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.pay_pwd_dialog:
                if ("layout/pay_pwd_dialog_0".equals(tag)) return new com.cn.selnovex.databinding.PayPwdDialogBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.promote_bottom_item:
                if ("layout/promote_bottom_item_0".equals(tag)) return new com.cn.selnovex.databinding.PromoteBottomItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.promote_f_item:
                if ("layout/promote_f_item_0".equals(tag)) return new com.cn.selnovex.databinding.PromoteFItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.promote_img_item:
                if ("layout/promote_img_item_0".equals(tag)) return new com.cn.selnovex.databinding.PromoteImgItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.promote_o_item:
                if ("layout/promote_o_item_0".equals(tag)) return new com.cn.selnovex.databinding.PromoteOItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.promote_t_item:
                if ("layout/promote_t_item_0".equals(tag)) return new com.cn.selnovex.databinding.PromoteTItemBinding(bindingComponent, view);
                break;
            // With layoutId = R.layout.pull_game_item and tag "layout/pull_game_item_0", this
            // returns a PullGameItemBinding. The same tag passed with R.layout.game_item's id
            // reaches the game_item case, fails its check and throws.
            case com.cn.selnovex.R.layout.pull_game_item:
                if ("layout/pull_game_item_0".equals(tag)) return new com.cn.selnovex.databinding.PullGameItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.recharg_index_type:
                if ("layout/recharg_index_type_0".equals(tag)) return new com.cn.selnovex.databinding.RechargIndexTypeBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.recharg_type:
                if ("layout/recharg_type_0".equals(tag)) return new com.cn.selnovex.databinding.RechargTypeBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.score_details_bottom:
                if ("layout/score_details_bottom_0".equals(tag)) return new com.cn.selnovex.databinding.ScoreDetailsBottomBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.score_details_top:
                if ("layout/score_details_top_0".equals(tag)) return new com.cn.selnovex.databinding.ScoreDetailsTopBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.score_index_title:
                if ("layout/score_index_title_0".equals(tag)) return new com.cn.selnovex.databinding.ScoreIndexTitleBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.score_index_type:
                if ("layout/score_index_type_0".equals(tag)) return new com.cn.selnovex.databinding.ScoreIndexTypeBinding(bindingComponent, view);
                break;
            // score_item and sing_score_item end alike, but equals compares the whole string, so a
            // tag for one never satisfies the other's case.
            case com.cn.selnovex.R.layout.score_item:
                if ("layout/score_item_0".equals(tag)) return new com.cn.selnovex.databinding.ScoreItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.score_task_img:
                if ("layout/score_task_img_0".equals(tag)) return new com.cn.selnovex.databinding.ScoreTaskImgBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.sing_score_item:
                if ("layout/sing_score_item_0".equals(tag)) return new com.cn.selnovex.databinding.SingScoreItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.tab_iterm:
                if ("layout/tab_iterm_0".equals(tag)) return new com.cn.selnovex.databinding.TabItermBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.take_new_score_item:
                if ("layout/take_new_score_item_0".equals(tag)) return new com.cn.selnovex.databinding.TakeNewScoreItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.take_score_type_item:
                if ("layout/take_score_type_item_0".equals(tag)) return new com.cn.selnovex.databinding.TakeScoreTypeItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.task_score_item:
                if ("layout/task_score_item_0".equals(tag)) return new com.cn.selnovex.databinding.TaskScoreItemBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.text_layout:
                if ("layout/text_layout_0".equals(tag)) return new com.cn.selnovex.databinding.TextLayoutBinding(bindingComponent, view);
                break;
            // The tag is read from the view at call time, so a setTag on the root before this call
            // changes the outcome for title_bar as for any layout.
            case com.cn.selnovex.R.layout.title_bar:
                if ("layout/title_bar_0".equals(tag)) return new com.cn.selnovex.databinding.TitleBarBinding(bindingComponent, view);
                break;
            case com.cn.selnovex.R.layout.vip_task_item:
                if ("layout/vip_task_item_0".equals(tag)) return new com.cn.selnovex.databinding.VipTaskItemBinding(bindingComponent, view);
                break;
            // Any id not listed returns null without looking at the tag, so callers must handle
            // null separately from the exception below.
            default:
                return null;
        }
        // Reached only through a break, that is, a listed id whose tag did not match.
        // getResourceEntryName turns the id back into its layout name, and a null tag prints as
        // "null", e.g. "The tag for title_bar is invalid. Received: null".
        throw new IllegalArgumentException("The tag for " + view.getResources().getResourceEntryName(layoutId) + " is invalid. Received: " + tag);
    }
}
