/*
 * Holds the full record of one alarm. This covers where and when it happened, its type and
 * handling state, the fence outline, the resident with family and admin contacts, and nearby
 * service points. The resident bean and both contact beans implement Parcelable. Each of their
 * constructors reads fields in the order its writeToParcel writes them, which the Parcel format
 * depends on. AlarmInfoResult itself and the service points are not Parcelable and expose only
 * getters.
 */
package com.melvetor.medical.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 报警详情: 报警位置、围栏、处理状态、被监护人及其联系人和周边服务机构
 */
public class AlarmInfoResult {

    /**
     * 1待处理 2处理中 3已完成
     */
    private int handleStatus;
    private int alarmType;
    /**
     * alarmLat and alarmLng are boxed and may be null; check both before building a map point,
     * since unboxing null throws NullPointerException.
     */
    private Double alarmLat;
    private Double alarmLng;
    /**
     * Primitive, so a missing time reads as 0.
     */
    private long alarmTime;
    private String formattedAddress;
    /**
     * 围栏各点 [lat, lng]
     */
    private Double[][] fencePoints;
    private DwellerFamilyBean dwellerFamily;
    /**
     * May be null; check before iterating.
     */
    private List<AroundServicePosBean> aroundServicePos;

    public int getHandleStatus() {
        return handleStatus;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public Double getAlarmLat() {
        return alarmLat;
    }

    public Double getAlarmLng() {
        return alarmLng;
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public Double[][] getFencePoints() {
        return fencePoints;
    }

    public DwellerFamilyBean getDwellerFamily() {
        return dwellerFamily;
    }

    public List<AroundServicePosBean> getAroundServicePos() {
        return aroundServicePos;
    }

    /**
     * 被监护人, 整个对象放进 Intent, 其联系人列表放进 Bundle, 所以都是 Parcelable
     */
    public static class DwellerFamilyBean implements Parcelable {

        private String userId;
        private long tenantId;
        private String name;
        private String relation;
        private int age;
        /**
         * 1男 2女
         */
        private int sex;
        /**
         * Both contact lists are parcelled with writeTypedList, so each element type needs its own
         * CREATOR.
         */
        private List<ContactFamilysBean> contactFamilys;
        private List<ContactAdminsBean> contactAdmins;

        /**
         * Reads userId, tenantId, name, relation, age, sex and then the two lists, exactly as
         * writeToParcel writes them. Changing one order without the other shifts every later
         * field.
         */
        protected DwellerFamilyBean(Parcel in) {
            userId = in.readString();
            tenantId = in.readLong();
            name = in.readString();
            relation = in.readString();
            age = in.readInt();
            sex = in.readInt();
            // createTypedArrayList pairs with writeTypedList and rebuilds each entry through the
            // element's CREATOR; a list written as null comes back as null.
            contactFamilys = in.createTypedArrayList(ContactFamilysBean.CREATOR);
            contactAdmins = in.createTypedArrayList(ContactAdminsBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(userId);
            dest.writeLong(tenantId);
            dest.writeString(name);
            dest.writeString(relation);
            dest.writeInt(age);
            dest.writeInt(sex);
            dest.writeTypedList(contactFamilys);
            dest.writeTypedList(contactAdmins);
        }

        @Override
        public int describeContents() {
            // 0 means no file descriptors are written into the Parcel.
            return 0;
        }

        /**
         * Android looks up this public static field by name to rebuild the bean from a Parcel.
         */
        public static final Creator<DwellerFamilyBean> CREATOR = new Creator<DwellerFamilyBean>() {
            @Override
            public DwellerFamilyBean createFromParcel(Parcel in) {
                return new DwellerFamilyBean(in);
            }

            @Override
            public DwellerFamilyBean[] newArray(int size) {
                // Returns an array of the given size filled with nulls.
                return new DwellerFamilyBean[size];
            }
        };

        public String getUserId() {
            return userId;
        }

        public long getTenantId() {
            return tenantId;
        }

        public String getName() {
            return name;
        }

        public String getRelation() {
            return relation;
        }

        public int getAge() {
            return age;
        }

        public int getSex() {
            return sex;
        }

        public List<ContactFamilysBean> getContactFamilys() {
            return contactFamilys;
        }

        public List<ContactAdminsBean> getContactAdmins() {
            return contactAdmins;
        }

        /**
         * A family member of the resident; it is parcelled as name, relation, age, sex in that
         * order.
         */
        public static class ContactFamilysBean implements Parcelable {

            private String name;
            private String relation;
            private int age;
            /**
             * 1男 2女
             */
            private int sex;

            protected ContactFamilysBean(Parcel in) {
                name = in.readString();
                relation = in.readString();
                age = in.readInt();
                sex = in.readInt();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Order must stay name, relation, age, sex to match the Parcel constructor above.
                dest.writeString(name);
                dest.writeString(relation);
                dest.writeInt(age);
                dest.writeInt(sex);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<ContactFamilysBean> CREATOR = new Creator<ContactFamilysBean>() {
                @Override
                public ContactFamilysBean createFromParcel(Parcel in) {
                    return new ContactFamilysBean(in);
                }

                @Override
                public ContactFamilysBean[] newArray(int size) {
                    return new ContactFamilysBean[size];
                }
            };

            public String getName() {
                return name;
            }

            public String getRelation() {
                return relation;
            }

            public int getAge() {
                return age;
            }

            public int getSex() {
                return sex;
            }
        }

        /**
         * An administrator contact, parcelled as three strings.
         */
        public static class ContactAdminsBean implements Parcelable {

            private String realname;
            private String phone;
            private String avatar;

            protected ContactAdminsBean(Parcel in) {
                // Reads realname, phone, avatar in the order writeToParcel writes them.
                realname = in.readString();
                phone = in.readString();
                avatar = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(realname);
                dest.writeString(phone);
                dest.writeString(avatar);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<ContactAdminsBean> CREATOR = new Creator<ContactAdminsBean>() {
                @Override
                public ContactAdminsBean createFromParcel(Parcel in) {
                    return new ContactAdminsBean(in);
                }

                @Override
                public ContactAdminsBean[] newArray(int size) {
                    return new ContactAdminsBean[size];
                }
            };

            public String getRealname() {
                return realname;
            }

            public String getPhone() {
                return phone;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }

    /**
     * 周边服务机构, serviceType 1政府 2医院 3养老机构
     */
    public static class AroundServicePosBean {

        /**
         * Plain doubles, so unlike alarmLat and alarmLng they default to 0 when missing rather
         * than null.
         */
        private double lat;
        private double lng;
        /**
         * A missing value reads as 0, which is none of the three listed types.
         */
        private int serviceType;
        private String serviceName;
        private String telephone;
        private String serviceAddress;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public int getServiceType() {
            return serviceType;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getServiceAddress() {
            return serviceAddress;
        }
    }
}
