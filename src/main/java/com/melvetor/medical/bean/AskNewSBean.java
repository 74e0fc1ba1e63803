/*
 * Response model whose payload is one DataBean under the JSON key data, alongside whatever Base
 * declares. Gson fills it by reflection on the fields, using the implicit no-argument
 * constructors, so the getters and setters serve app code only. DataBean holds twenty-seven String
 * fields. Their names must match the JSON keys exactly, since none carries a serialized-name
 * annotation.
 */
package com.melvetor.medical.bean;

public class AskNewSBean extends Base{

    /**
     * Stays null when the JSON has no data key or sends null for it, so callers must check it
     * before reading any DataBean field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static so Gson can create it without an enclosing AskNewSBean instance; Gson cannot build a
     * non-static inner class from JSON this way.
     */
    public static class DataBean {

        /**
         * Every field is a String, so Gson accepts a JSON string, number or boolean for any of
         * these keys and stores its text. For example, 12.5 becomes "12.5". A JSON object or array
         * for one of them makes parsing fail with JsonSyntaxException.
         */
        private String wzddbWzsc;
        private String wzddbSp;
        /**
         * The key must be spelled wzddbCratedate exactly; a key spelled any other way leaves this
         * field null.
         */
        private String wzddbCratedate;
        private String wzddbSfje;
        private String wzddbZxys;
        private String wzddbDdh;
        private String wzddbJylx;
        private String wzddbFkzt;
        private String wzddbZxhb;
        private String wzddbKdnlz;
        private String wzddbYsbh;
        private String wzddbId;
        private String wzddbJmid;
        private String wzddbWzlx;
        private String wzddbZflx;
        private String wzddbDdzt;
        private String wzddbJzrxm;
        /**
         * wzddbWzEndtime and wzddbWzStarttime stay raw strings; nothing here parses them or checks
         * their order.
         */
        private String wzddbWzEndtime;
        private String wzddbBz;
        private String wzddbWzStarttime;
        private String wzddbJzrid;
        private String wzddbUpdatetime;
        private String wzddbXtbh;
        private String wzddbZfqdbh;
        private String wzddbZfqd;
        private String wzddbWzje;
        /**
         * Keys missing from the JSON leave their fields null, because Gson does not touch fields
         * it finds no value for.
         */
        private String wzddbZxks;

        /**
         * The accessors run in a different order from the field declarations. The order has no
         * effect, since Gson works on the fields directly.
         */
        public String getWzddbId() {
            return wzddbId;
        }

        /**
         * Setters store the argument as given, null included, with no validation or trimming.
         */
        public void setWzddbId(String wzddbId) {
            this.wzddbId = wzddbId;
        }

        public String getWzddbDdh() {
            return wzddbDdh;
        }

        public void setWzddbDdh(String wzddbDdh) {
            this.wzddbDdh = wzddbDdh;
        }

        public String getWzddbXtbh() {
            return wzddbXtbh;
        }

        public void setWzddbXtbh(String wzddbXtbh) {
            this.wzddbXtbh = wzddbXtbh;
        }

        public String getWzddbJylx() {
            return wzddbJylx;
        }

        public void setWzddbJylx(String wzddbJylx) {
            this.wzddbJylx = wzddbJylx;
        }

        public String getWzddbZfqd() {
            return wzddbZfqd;
        }

        public void setWzddbZfqd(String wzddbZfqd) {
            this.wzddbZfqd = wzddbZfqd;
        }

        public String getWzddbZflx() {
            return wzddbZflx;
        }

        public void setWzddbZflx(String wzddbZflx) {
            this.wzddbZflx = wzddbZflx;
        }

        public String getWzddbZfqdbh() {
            return wzddbZfqdbh;
        }

        public void setWzddbZfqdbh(String wzddbZfqdbh) {
            this.wzddbZfqdbh = wzddbZfqdbh;
        }

        public String getWzddbDdzt() {
            return wzddbDdzt;
        }

        public void setWzddbDdzt(String wzddbDdzt) {
            this.wzddbDdzt = wzddbDdzt;
        }

        public String getWzddbFkzt() {
            return wzddbFkzt;
        }

        public void setWzddbFkzt(String wzddbFkzt) {
            this.wzddbFkzt = wzddbFkzt;
        }

        public String getWzddbWzje() {
            return wzddbWzje;
        }

        public void setWzddbWzje(String wzddbWzje) {
            this.wzddbWzje = wzddbWzje;
        }

        public String getWzddbSfje() {
            return wzddbSfje;
        }

        public void setWzddbSfje(String wzddbSfje) {
            this.wzddbSfje = wzddbSfje;
        }

        public String getWzddbBz() {
            return wzddbBz;
        }

        public void setWzddbBz(String wzddbBz) {
            this.wzddbBz = wzddbBz;
        }

        public String getWzddbUpdatetime() {
            return wzddbUpdatetime;
        }

        public void setWzddbUpdatetime(String wzddbUpdatetime) {
            this.wzddbUpdatetime = wzddbUpdatetime;
        }

        public String getWzddbCratedate() {
            return wzddbCratedate;
        }

        public void setWzddbCratedate(String wzddbCratedate) {
            this.wzddbCratedate = wzddbCratedate;
        }

        public String getWzddbSp() {
            return wzddbSp;
        }

        public void setWzddbSp(String wzddbSp) {
            this.wzddbSp = wzddbSp;
        }

        public String getWzddbYsbh() {
            return wzddbYsbh;
        }

        public void setWzddbYsbh(String wzddbYsbh) {
            this.wzddbYsbh = wzddbYsbh;
        }

        public String getWzddbJmid() {
            return wzddbJmid;
        }

        public void setWzddbJmid(String wzddbJmid) {
            this.wzddbJmid = wzddbJmid;
        }

        public String getWzddbWzlx() {
            return wzddbWzlx;
        }

        public void setWzddbWzlx(String wzddbWzlx) {
            this.wzddbWzlx = wzddbWzlx;
        }

        public String getWzddbWzStarttime() {
            return wzddbWzStarttime;
        }

        public void setWzddbWzStarttime(String wzddbWzStarttime) {
            this.wzddbWzStarttime = wzddbWzStarttime;
        }

        public String getWzddbWzEndtime() {
            return wzddbWzEndtime;
        }

        public void setWzddbWzEndtime(String wzddbWzEndtime) {
            this.wzddbWzEndtime = wzddbWzEndtime;
        }

        public String getWzddbWzsc() {
            return wzddbWzsc;
        }

        public void setWzddbWzsc(String wzddbWzsc) {
            this.wzddbWzsc = wzddbWzsc;
        }

        public String getWzddbJzrxm() {
            return wzddbJzrxm;
        }

        public void setWzddbJzrxm(String wzddbJzrxm) {
            this.wzddbJzrxm = wzddbJzrxm;
        }

        public String getWzddbJzrid() {
            return wzddbJzrid;
        }

        public void setWzddbJzrid(String wzddbJzrid) {
            this.wzddbJzrid = wzddbJzrid;
        }

        public String getWzddbZxys() {
            return wzddbZxys;
        }

        public void setWzddbZxys(String wzddbZxys) {
            this.wzddbZxys = wzddbZxys;
        }

        public String getWzddbZxks() {
            return wzddbZxks;
        }

        public void setWzddbZxks(String wzddbZxks) {
            this.wzddbZxks = wzddbZxks;
        }

        public String getWzddbZxhb() {
            return wzddbZxhb;
        }

        public void setWzddbZxhb(String wzddbZxhb) {
            this.wzddbZxhb = wzddbZxhb;
        }

        /**
         * Changing any field here to a number type would make Gson reject a value such as "abc"
         * with JsonSyntaxException. The String fields accept it.
         */
        public String getWzddbKdnlz() {
            return wzddbKdnlz;
        }

        public void setWzddbKdnlz(String wzddbKdnlz) {
            this.wzddbKdnlz = wzddbKdnlz;
        }
    }
}
