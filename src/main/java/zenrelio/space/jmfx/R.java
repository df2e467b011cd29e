package zenrelio.space.jmfx;

/** Automatically generated file. DO NOT MODIFY */

@SuppressWarnings("all")
public final class R {
	public static final class anim {
		public final static int ourpalm_dialog_enter_anim = 2130968576;
		public final static int ourpalm_dialog_exit_anim = 2130968577;
		public final static int ourpalm_dialog_left_in = 2130968578;
		public final static int ourpalm_dialog_left_out = 2130968579;
		public final static int ourpalm_dialog_right_in = 2130968580;
		public final static int ourpalm_dialog_right_out = 2130968581;
	}
	public static final class attr {
	}
	public static final class color {
		public final static int b_normal_end_color = 2131034116;
		public final static int b_normal_start_color = 2131034115;
		public final static int b_pressed_end_color = 2131034118;
		public final static int b_pressed_start_color = 2131034117;
		public final static int b_side_color = 2131034114;
		public final static int linear_background_color = 2131034128;
		public final static int linear_end_color = 2131034120;
		public final static int linear_start_color = 2131034119;
		public final static int textview_end_color = 2131034122;
		public final static int textview_start_color = 2131034121;
		public final static int transparent_background = 2131034112;
		public final static int uidialog_background_color = 2131034127;
		public final static int uiitem_start_color = 2131034123;
		public final static int uiitme_background_color = 2131034125;
		public final static int uiitme_end_color = 2131034124;
		public final static int uiitme_side_color = 2131034126;
		public final static int vifrification = 2131034113;
	}
	public static final class drawable {
		public final static int icon = 2130837504;
		public final static int ourpalm_background_activity = 2130837505;
		public final static int ourpalm_background_b_normal = 2130837506;
		public final static int ourpalm_background_b_pressed = 2130837507;
		public final static int ourpalm_background_button = 2130837508;
		public final static int ourpalm_background_dialog_linearlayout_big = 2130837509;
		public final static int ourpalm_background_dialog_linearlayout_small = 2130837510;
		public final static int ourpalm_background_dialog_vifrification = 2130837511;
		public final static int ourpalm_background_linearlayout = 2130837512;
		public final static int ourpalm_background_textview = 2130837513;
		public final static int ourpalm_background_ui = 2130837514;
		public final static int ourpalm_background_uiitem = 2130837515;
		public final static int ourpalm_background_uiitem_normal = 2130837516;
		public final static int ourpalm_background_uiitem_pressed = 2130837517;
		public final static int ourpalm_spinner_background = 2130837518;
		public final static int select_background = 2130837519;
	}
	public static final class id {
		public final static int ourpalm_charging_mobile_line1 = 2131230723;
		public final static int ourpalm_charging_mobile_line2 = 2131230727;
		public final static int ourpalm_mobile_button_back = 2131230730;
		public final static int ourpalm_mobile_button_confirm = 2131230728;
		public final static int ourpalm_mobile_button_exit = 2131230729;
		public final static int ourpalm_mobile_textView_chargname_tip = 2131230724;
		public final static int ourpalm_mobile_textView_type = 2131230725;
		public final static int ourpalm_scrollView_mobile = 2131230720;
		public final static int ourpalm_textView_mobile_tip = 2131230722;
		public final static int spinner_mobile = 2131230726;
		public final static int textView1 = 2131230721;
	}
	public static final class layout {
		public final static int ourpalm_charging_mobile = 2130903040;
		public final static int ourpalm_chargtype_list_item = 2130903041;
	}
	public static final class string {
		public final static int app_name = 2131099702;
		public final static int charging_back = 2131099652;
		public final static int charging_byother = 2131099655;
		public final static int charging_byphone = 2131099654;
		public final static int charging_choose_paytip = 2131099656;
		public final static int charging_choose_tip = 2131099657;
		public final static int charging_confirm = 2131099650;
		public final static int charging_exit = 2131099651;
		public final static int charging_title = 2131099653;
		public final static int hello = 2131099701;
		public final static int ourpalm_card_edittext_cardnumber = 2131099669;
		public final static int ourpalm_card_edittext_cardpassword = 2131099670;
		public final static int ourpalm_card_textView_cardname_tip = 2131099665;
		public final static int ourpalm_card_textView_id = 2131099667;
		public final static int ourpalm_card_textView_password = 2131099668;
		public final static int ourpalm_card_textView_type = 2131099666;
		public final static int ourpalm_charging_alipay_title = 2131099689;
		public final static int ourpalm_charging_bank_card1 = 2131099686;
		public final static int ourpalm_charging_bank_card2 = 2131099687;
		public final static int ourpalm_charging_bank_cardid = 2131099678;
		public final static int ourpalm_charging_bank_cardpalcetip = 2131099683;
		public final static int ourpalm_charging_bank_cardplace = 2131099681;
		public final static int ourpalm_charging_bank_cardtype = 2131099685;
		public final static int ourpalm_charging_bank_explain = 2131099684;
		public final static int ourpalm_charging_bank_idnumber = 2131099680;
		public final static int ourpalm_charging_bank_phone = 2131099682;
		public final static int ourpalm_charging_bank_tip = 2131099688;
		public final static int ourpalm_charging_bank_title = 2131099677;
		public final static int ourpalm_charging_bank_username = 2131099679;
		public final static int ourpalm_charging_cmcc = 2131099698;
		public final static int ourpalm_charging_line = 2131099648;
		public final static int ourpalm_cmccbankchoose_nextstep = 2131099700;
		public final static int ourpalm_cmccbankchoose_tip = 2131099699;
		public final static int ourpalm_imageselect_desc = 2131099649;
		public final static int ourpalm_jifen_advert_list = 2131099695;
		public final static int ourpalm_jifen_advert_one = 2131099696;
		public final static int ourpalm_jifen_balance = 2131099690;
		public final static int ourpalm_jifen_choose_tip = 2131099697;
		public final static int ourpalm_jifen_getlistfromall = 2131099692;
		public final static int ourpalm_jifen_getlistfromgame = 2131099694;
		public final static int ourpalm_jifen_getlistfromsoft = 2131099693;
		public final static int ourpalm_jifen_pay = 2131099691;
		public final static int ourpalm_list_checkBox = 2131099662;
		public final static int ourpalm_list_pb_name = 2131099659;
		public final static int ourpalm_list_pb_price = 2131099660;
		public final static int ourpalm_list_tip = 2131099661;
		public final static int ourpalm_mobile_textView_chargname_tip = 2131099663;
		public final static int ourpalm_mobile_textView_type = 2131099664;
		public final static int ourpalm_ssid = 2131099658;
		public final static int ourpalm_tip_button_no = 2131099674;
		public final static int ourpalm_tip_button_yes = 2131099673;
		public final static int ourpalm_tip_input_phonenumber = 2131099676;
		public final static int ourpalm_tip_phonenumber = 2131099675;
		public final static int ourpalm_tip_textView_charging_tip = 2131099672;
		public final static int ourpalm_tip_textView_charging_tip_name = 2131099671;
	}
	public static final class style {
		public final static int OurpalmThemedialog = 2131165187;
		public final static int Transparent = 2131165188;
		public final static int dialogWindowAnim = 2131165184;
		public final static int dialogWindowAnim_left = 2131165185;
		public final static int dialogWindowAnim_right = 2131165186;
	}
}
