/*
 * Response wrapper whose public result list holds ClassifyGroup entries, null until assigned.
 */
package com.quareNix.MFExchange.product.bean;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.ArrayList;

public class GetClassifyGroupResp extends BaseResponse {
    public ArrayList<ClassifyGroup> result;
}
