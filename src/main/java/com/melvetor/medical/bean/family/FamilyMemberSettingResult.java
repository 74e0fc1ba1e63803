/*
 * An empty class with no fields or methods; it carries no data.
 */
package com.melvetor.medical.bean.family;

public class FamilyMemberSettingResult {
}
