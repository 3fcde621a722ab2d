/*
 * Fills the invite friends screen from the friends list reply. It shows the total invited count
 * and the real-name count, each followed by a unit suffix, and binds the returned records to the
 * list. The adapter is created on the first reply and fed new records through updateData
 * afterwards; errors are only logged.
 */
package com.quareNix.MFExchange.userinfo.activity;

import com.quareNix.MFExchange.userinfo.adapter.InviteFriendListAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.InviteFriendsResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class InviteFriendsDataListener implements BaseNetOverListener<InviteFriendsResp> {

    InviteFriendsDataListener(MyInviteFriendsActivity activity) {
        this.activity = activity;
    }

    final MyInviteFriendsActivity activity;

    @Override
    public void onSuccess(InviteFriendsResp response, String originalData) {
        bindInviteFriends(response, originalData);
    }

    @Override
    public void onError(String error) {
        LogUtil.log_Error("邀请好友失败数据--" + error);
    }

    public void bindInviteFriends(InviteFriendsResp response, String originalData) {
        LogUtil.log_Error("邀请好友数据--" + originalData);

        // Counts are concatenated as returned, with no number formatting.
        activity.inviteNumberText.setText(response.data.dataTotal+"人");
        activity.realnameNumberText.setText(response.data.realNameCount+"人");

        // Each reply replaces the whole list; this listener keeps no page state or append mode.
        if (activity.adapter == null) {
            activity.adapter = new InviteFriendListAdapter(activity.self, response.data.recordList, activity.listView);
            activity.listView.setAdapter(activity.adapter);
        } else {
            activity.adapter.updateData(response.data.recordList);
        }

    }


}
