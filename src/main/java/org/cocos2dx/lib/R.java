package org.cocos2dx.lib;

public final class R {
    private R() {}
    public static final class bool {
        private bool() {}
        public static final int abc_action_bar_embed_tabs = 0x7f030000;
    }
    public static final class integer {
        private integer() {}
        public static final int abc_config_activityDefaultDur = 0x7f080000;
        public static final int abc_config_activityShortDur = 0x7f080001;
        public static final int abc_max_action_buttons = 0x7f080002;
        public static final int cancel_button_image_alpha = 0x7f080003;
        public static final int status_bar_notification_info_maxnum = 0x7f080004;
    }
}
