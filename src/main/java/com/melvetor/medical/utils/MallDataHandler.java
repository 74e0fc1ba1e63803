/*
 * Converts a product detail response into Product and Sku beans. Product fields are copied across.
 * Each SkuListBean becomes one Sku, in list order, and each of its attributes becomes a key/value
 * SkuAttribute. Prices from both levels are stored scaled by 100.
 */
package com.melvetor.medical.utils;

import com.melvetor.medical.bean.mall.Product;
import com.melvetor.medical.bean.mall.ProductDetailResult;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.List;

public class MallDataHandler {
    /**
     * 转换为sku商品的bean
     * @param productDetailResult 获取的商品详情
     */
    public static Product generateProduct(ProductDetailResult productDetailResult) {
        Product product = new Product();
        product.setId(productDetailResult.getProductId());
        product.setMainImage(productDetailResult.getThumbnail());
        product.setMeasurementUnit("件");
        // The amount is multiplied by 100 through DoubleUtil.mul and converted with longValue, so
        // 12.5 becomes 1250.
        product.setSellingPrice(DoubleUtil.mul(productDetailResult.getAmount(),100D).longValue());
        product.setIsIntegral(productDetailResult.getIsIntegral());
        product.setMinIntegral(productDetailResult.getMinIntegral());
        product.setStockQuantity(productDetailResult.getStock());
        //生成sku
        List<Sku> skus = new ArrayList<>();

        // getSkuList and each getAttributes must be non-null. An empty list gives a product with
        // no SKUs, or a SKU with no attributes.
        for (ProductDetailResult.SkuListBean skuListBean : productDetailResult.getSkuList()) {
            Sku sku = new Sku();
            sku.setId(skuListBean.getProductSkuId());
            sku.setMainImage(skuListBean.getImage());
            sku.setStockQuantity(skuListBean.getStock());
            // Each SKU's price uses the same scaling as the product's, so both share one unit.
            sku.setSellingPrice(DoubleUtil.mul(skuListBean.getAmount(),100D).longValue());
            sku.setIsIntegral(skuListBean.getIsIntegral());
            sku.setIntegralValue(skuListBean.getIntegralValue());

            List<SkuAttribute> skuAttributes = new ArrayList<>();
            for (ProductDetailResult.SkuListBean.AttributesBean attribute : skuListBean.getAttributes()) {
                SkuAttribute skuAttribute = new SkuAttribute();
                skuAttribute.setKey(attribute.getKey());
                skuAttribute.setValue(attribute.getValue());
                skuAttributes.add(skuAttribute);
            }
            sku.setAttributes(skuAttributes);
            skus.add(sku);
        }
        product.setSkus(skus);

        return product;
    }
}
