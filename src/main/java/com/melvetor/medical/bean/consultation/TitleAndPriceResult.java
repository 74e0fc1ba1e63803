/*
 * Holds a list of price ranges and a list of level names, both returned as the stored references.
 */
package com.melvetor.medical.bean.consultation;

import java.util.List;

public class TitleAndPriceResult {

    private List<PriceListBean> priceList;
    private List<String> levelNameList;

    public List<PriceListBean> getPriceList() {
        return priceList;
    }

    public List<String> getLevelNameList() {
        return levelNameList;
    }

    public static class PriceListBean {

        /**
         * Bounds are boxed Integers, so either can be null and must be checked before unboxing;
         * only the check flag is writable.
         */
        private Integer minPrice;
        private Integer maxPrice;
        private boolean check;

        public Integer getMinPrice() {
            return minPrice;
        }

        public Integer getMaxPrice() {
            return maxPrice;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
