/*
 * Holds a ranking number and a list of families, each with an avatar, name and score.
 */
package com.melvetor.medical.bean.family;

import java.util.List;

public class FamilyRankingResult {

    /**
     * ranking is a plain int kept apart from list; nothing here derives it from the list order or
     * the scores.
     */
    private int ranking;
    private List<ListBean> list;

    public int getRanking() {
        return ranking;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String avatar;
        private String familyName;
        private int familyScore;

        public String getAvatar() {
            return avatar;
        }

        public String getFamilyName() {
            return familyName;
        }

        public int getFamilyScore() {
            return familyScore;
        }
    }
}
