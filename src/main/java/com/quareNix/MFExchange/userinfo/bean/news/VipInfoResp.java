/*
 * Response bean for VIP status. Its data carries the score total, the real level and the displayed
 * star level, plus two lists describing per-level settings and growth rules. All members are
 * public fields with no accessors, and none is computed locally.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.List;

public class VipInfoResp extends BaseResponse {

    public DataBean data;

    public static class DataBean {

        public double allAnnual;//总分
        public int vipLevel;// 真正的等级
        public int starLevel;// 虚拟的展示星级
        /**
         * The upgrade score is text while allAnnual is a double, so comparing the two means
         * parsing this string first.
         */
        public String vipupgrade;//需要升级的分数
        /**
         * Both lists are null until assigned, not empty.
         */
        public List<VipConfigListBean> vipConfigList;
        public List<VipGrowthListBean> vipGrowthList;

        public static class VipConfigListBean {
            public int id;
            /**
             * starLevel is a float here, an int in DataBean and a String in VipGrowthListBean, so
             * matching entries across them needs conversion.
             */
            public float starLevel;
            public float extraInterestRate;//额外收益率
            public float interest;//利息增益比率
            public String name;
            public float withdraw;//提现到微信次数/提现到银行卡次数
            public float subtractTransferRate;
            public String vType;

            @Override
            public String toString() {
                return "VipConfigListBean{" +
                        "id=" + id +
                        ", starLevel=" + starLevel +
                        ", extraInterestRate=" + extraInterestRate +
                        ", interest=" + interest +
                        ", name='" + name + '\'' +
                        ", withdraw=" + withdraw +
                        ", subtractTransferRate=" + subtractTransferRate +
                        ", vType='" + vType + '\'' +
                        '}';
            }
        }

        public static class VipGrowthListBean {
            public float extraInterestRate;//会员特权利息增减比率
            public int id;
            public float isUpgradeUse;//已用于升级的分数//叠加分数
            public float totalAnnualisedInvest;//年化投资（累计）的分数
            public float singleAnnualisedInvest;//单笔年化投资的分数
            public String name;//会员的升级规则
            public String seq;
            public long createTime;//创建时间
            public float subtractTransferRate;// 转让减免比率
            public String vipRight;//会员的特权
            public String starLevel;//星级
            public String extraRateStatusName;// 状态文本
            public String extraRateStatus;//0：减免，1：叠加
        }
    }
}
