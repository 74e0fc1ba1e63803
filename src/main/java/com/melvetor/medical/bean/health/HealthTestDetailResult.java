/*
 * One health test question: subject text, a type code, an option list and a separate answers list,
 * both of OptionsBean. Options are only read, while answers are only written, through setAnswers.
 */
package com.melvetor.medical.bean.health;

import java.util.List;

public class HealthTestDetailResult {

    private String subject;
    private int type;
    private List<OptionsBean> options;
    private List<OptionsBean> answers;

    public String getSubject() {
        return subject;
    }

    public int getType() {
        return type;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    public void setAnswers(List<OptionsBean> answers) {
        this.answers = answers;
    }

    /**
     * An option with an id, name and extra info set at construction. Its check flag starts false,
     * and no code here sets tips.
     */
    public static class OptionsBean {

        private boolean check;
        private String name;
        private String otherInfo;
        private String tips;
        private int id;

        public OptionsBean(int id, String name, String otherInfo) {
            this.id = id;
            this.name = name;
            this.otherInfo = otherInfo;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getName() {
            return name;
        }

        public void setOtherInfo(String otherInfo) {
            this.otherInfo = otherInfo;
        }

        public String getTips() {
            return tips;
        }
    }
}
