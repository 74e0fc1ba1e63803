/*
 * Immutable carrier for an edited address: province, city, area and detail text are set once in
 * the constructor and only read afterwards, so a changed address needs a new event.
 */
package com.melvetor.medical.event;

/**
 * 编辑就诊人地址：省、市、区和详细地址
 */
public class EditPatientAddressEvent {

    private String province;
    private String city;
    private String area;
    private String homeAddress;

    public EditPatientAddressEvent(String province, String city, String area, String homeAddress) {
        this.province = province;
        this.city = city;
        this.area = area;
        this.homeAddress = homeAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getHomeAddress() {
        return homeAddress;
    }
}
