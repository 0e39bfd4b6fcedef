/*
 * Mutable model for one ringtone entry: title, uri, artist, image name, selection and playing
 * flags, and duration. RingtoneAdapter reads the image as a file name under the assets images
 * folder, the playing flag to choose the stop or play icon, and the duration in milliseconds.
 */
package com.valsania.zilsesleri.sacasci_dizi.model;

public class Ringtone {
    private String title;
    private String uri;
    private String artist;
    /**
     * A file name relative to the assets images folder; a null or empty value makes the adapter
     * show the default background.
     */
    private String image;
    private boolean selected;
    private boolean playing;
    /**
     * In milliseconds; zero or less hides the duration label in the adapter.
     */
    private int duration;

    public String getUri() {
        return uri;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public int getDuration() {
        return duration;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getArtist() {
        return artist;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isPlaying() {
        return playing;
    }
}
