/*
 * Carries one dictionary entry as a Serializable bean: an id, word, grammar text, hint, search
 * word, favorite and recent ints and a language flag. Fields are only stored and returned, and
 * nothing here validates or derives them.
 */
package dev.garroren.florisboard.banglakeyboard.helper;

import java.io.Serializable;

public class DictionaryData implements Serializable {
    private int id;
    private String grammer;
    /**
     * Public as well as reachable through getRecent and setRecent, so it can change without going
     * through the setter.
     */
    public int recent;
    private String hint;
    private String word;
    private String searchword;
    private String searchwordhint;
    private int favorite;
    private boolean language;

    public int getId() {
        return id;
    }

    public void setId(int englishid) {
        this.id = englishid;
    }

    public String getGrammer() {
        return grammer;
    }

    public int getRecent() {
        return recent;
    }

    public void setRecent(int recent) {
        this.recent = recent;
    }
    
    public void setGrammer(String grammer) {
        this.grammer = grammer;
    }

    /**
     * This pair and getHint/setHint both read and write the hint field, so a search-word hint and
     * a hint are the same value.
     */
    public String getsearchwordhint(){
        return hint;
    }

    public void setsearchwordhint(String hint){
        this.hint = hint;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    /**
     * Acts as the setter for searchword, which getsearchword reads back.
     */
    public void searchWord(String word) {
        this.searchword = word;
    }

    public String getsearchword() {
        return searchword;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
    
    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    /**
     * False when never set, like every field's Java default.
     */
    public boolean isLanguage() {
        return language;
    }

    public void setLanguage(boolean language) {
        this.language = language;
    }

}
