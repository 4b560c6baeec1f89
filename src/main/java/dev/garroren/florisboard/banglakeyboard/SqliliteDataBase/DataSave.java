/*
 * Holds one saved record: an int id plus two strings, with getters, setters and a toString for
 * logging. getword and setword read and write the date field; there is no separate word field.
 */
package dev.garroren.florisboard.banglakeyboard.SqliliteDataBase;

public class DataSave {
    public int id;
    public String date;
    public String descipton;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getword() {
        return date;
    }

    public void setword(String date) {
        this.date = date;
    }


    public String getDescipton() {
        return descipton;
    }

    public void setDescipton(String descipton) {
        this.descipton = descipton;
    }

    @Override
    public String toString() {
        return "DataSave{" +
                "id=" + id +
                ", date='" + date + '\'' +
                ", descipton='" + descipton + '\'' +
                '}';
    }
}
