// Stand-in for me.yokeyword.indexablerv.IndexableEntity: an entity that names the text it is indexed by (else String.valueOf is used).
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();
}
