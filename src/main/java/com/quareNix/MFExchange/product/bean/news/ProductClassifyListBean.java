/*
 * Holds one product category entry, a name with its ratio, as a Serializable bean used in
 * LoanDetailYyyResp.DataBean's list.
 */
package com.quareNix.MFExchange.product.bean.news;

import java.io.Serializable;

/**
 * No explicit serialVersionUID is declared, so Java derives one from the class shape, and any
 * field change alters it.
 */
public class ProductClassifyListBean  implements Serializable {
    private String productClassifyName;
    private double productClassifyRatio;

    public String getProductClassifyName() {
        return productClassifyName;
    }

    public void setProductClassifyName(String productClassifyName) {
        this.productClassifyName = productClassifyName;
    }

    public double getProductClassifyRatio() {
        return productClassifyRatio;
    }

    public void setProductClassifyRatio(double productClassifyRatio) {
        this.productClassifyRatio = productClassifyRatio;
    }
}
