/*
 * Nests four classes: the outer object holds one DataBean plus untyped row, page and total;
 * DataBean holds string and int values and one ListBeanX; ListBeanX holds string fields, untyped
 * id and paging values, and a list of ListBean entries with four fields each. All four classes
 * implement Serializable and override toString, and each toString embeds the next level's text, so
 * printing the outer object prints the whole tree. Every other method is a plain field read or
 * write with no conversion or validation.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Because each nested class is also Serializable, the DataBean, ListBeanX and ListBean objects can
 * be serialized together with this object.
 */
public class OldocDetailsEntity extends Base implements Serializable {


    private DataBean data;
    private Object row;
    private Object page;
    private Object total;

    @Override
    public String toString() {
        return "OldocDetailsEntity{" +
                "data=" + data +
                ", row=" + row +
                ", page=" + page +
                ", total=" + total +
                '}';
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getRow() {
        return row;
    }

    public void setRow(Object row) {
        this.row = row;
    }

    public Object getPage() {
        return page;
    }

    public void setPage(Object page) {
        this.page = page;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Fields are declared after the accessors and toString; Java resolves them by name regardless
     * of position, and none has an initializer, so the order has no effect.
     */
    public static class DataBean implements Serializable {

        @Override
        public String toString() {
            // Concatenating list calls ListBeanX.toString, which in turn includes its own list of
            // ListBean entries, so the full nested text lands inside this output; a null list
            // prints as null.
            return "DataBean{" +
                    "hpl='" + hpl + '\'' +
                    ", wzl='" + wzl + '\'' +
                    ", nlz=" + nlz +
                    ", kynl=" + kynl +
                    ", kdmmb=" + kdmmb +
                    ", list=" + list +
                    '}';
        }

        private String hpl;
        private String wzl;

        public String getHpl() {
            return hpl;
        }

        public void setHpl(String hpl) {
            this.hpl = hpl;
        }

        public String getWzl() {
            return wzl;
        }

        public void setWzl(String wzl) {
            this.wzl = wzl;
        }

        public int getNlz() {
            return nlz;
        }

        public void setNlz(int nlz) {
            this.nlz = nlz;
        }

        public int getKynl() {
            return kynl;
        }

        public void setKynl(int kynl) {
            this.kynl = kynl;
        }

        public int getKdmmb() {
            return kdmmb;
        }

        public void setKdmmb(int kdmmb) {
            this.kdmmb = kdmmb;
        }

        /**
         * list here is a single ListBeanX object, not a collection; the actual collection sits one
         * level down in ListBeanX.getList().
         */
        public ListBeanX getList() {
            return list;
        }

        public void setList(ListBeanX list) {
            this.list = list;
        }

        /**
         * nlz, kynl and kdmmb are int and default to 0, so an absent value cannot be told apart
         * from a real 0.
         */
        private int nlz;
        private int kynl;
        private int kdmmb;
        private ListBeanX list;

        /**
         * Mixes typed and untyped fields: scysId, dwellerId, pageNum and pageSize are Object, so
         * callers must check the runtime type before using them as numbers or strings.
         */
        public static class ListBeanX implements Serializable{

            @Override
            public String toString() {
                // tx is appended without quotes, unlike the other string fields, so an empty tx
                // shows as tx= with nothing after the equals sign, and a null one as tx=null.
                return "ListBeanX{" +
                        "scysId=" + scysId +
                        ", tx=" + tx +
                        ", name='" + name + '\'' +
                        ", ks='" + ks + '\'' +
                        ", js='" + js + '\'' +
                        ", ysjb='" + ysjb + '\'' +
                        ", doctorId='" + doctorId + '\'' +
                        ", dwellerId=" + dwellerId +
                        ", hpl='" + hpl + '\'' +
                        ", wzl='" + wzl + '\'' +
                        ", sc='" + sc + '\'' +
                        ", pageNum=" + pageNum +
                        ", pageSize=" + pageSize +
                        ", list=" + list +
                        '}';
            }

            private Object scysId;
            private String tx;

            public Object getScysId() {
                return scysId;
            }

            public void setScysId(Object scysId) {
                this.scysId = scysId;
            }

            public String getTx() {
                return tx;
            }

            public void setTx(String tx) {
                this.tx = tx;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getKs() {
                return ks;
            }

            public void setKs(String ks) {
                this.ks = ks;
            }

            public String getJs() {
                return js;
            }

            public void setJs(String js) {
                this.js = js;
            }

            public String getYsjb() {
                return ysjb;
            }

            public void setYsjb(String ysjb) {
                this.ysjb = ysjb;
            }

            public String getDoctorId() {
                return doctorId;
            }

            public void setDoctorId(String doctorId) {
                this.doctorId = doctorId;
            }

            public Object getDwellerId() {
                return dwellerId;
            }

            public void setDwellerId(Object dwellerId) {
                this.dwellerId = dwellerId;
            }

            public String getHpl() {
                return hpl;
            }

            public void setHpl(String hpl) {
                this.hpl = hpl;
            }

            public String getWzl() {
                return wzl;
            }

            public void setWzl(String wzl) {
                this.wzl = wzl;
            }

            public String getSc() {
                return sc;
            }

            public void setSc(String sc) {
                this.sc = sc;
            }

            public Object getPageNum() {
                return pageNum;
            }

            public void setPageNum(Object pageNum) {
                this.pageNum = pageNum;
            }

            public Object getPageSize() {
                return pageSize;
            }

            public void setPageSize(Object pageSize) {
                this.pageSize = pageSize;
            }

            /**
             * Returns the stored reference itself; adding or removing entries through it changes
             * this object's list.
             */
            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            private String name;
            private String ks;
            private String js;
            private String ysjb;
            private String doctorId;
            private Object dwellerId;
            /**
             * hpl and wzl share their names with DataBean's fields but are separate values;
             * setting one level does not update the other.
             */
            private String hpl;
            private String wzl;
            private String sc;
            private Object pageNum;
            private Object pageSize;
            private List<ListBean> list;

            /**
             * Innermost entry; its three int fields default to 0 when unset, and its toString is
             * the text that appears inside the enclosing list's printed brackets.
             */
            public static class ListBean implements Serializable{

                @Override
                public String toString() {
                    return "ListBean{" +
                            "id='" + id + '\'' +
                            ", fwszbType=" + fwszbType +
                            ", fwszbIsclose=" + fwszbIsclose +
                            ", fwszbAmount=" + fwszbAmount +
                            '}';
                }

                private String id;
                private int fwszbType;
                private int fwszbIsclose;
                private int fwszbAmount;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getFwszbType() {
                    return fwszbType;
                }

                public void setFwszbType(int fwszbType) {
                    this.fwszbType = fwszbType;
                }

                public int getFwszbIsclose() {
                    return fwszbIsclose;
                }

                public void setFwszbIsclose(int fwszbIsclose) {
                    this.fwszbIsclose = fwszbIsclose;
                }

                public int getFwszbAmount() {
                    return fwszbAmount;
                }

                public void setFwszbAmount(int fwszbAmount) {
                    this.fwszbAmount = fwszbAmount;
                }
            }
        }
    }
}
