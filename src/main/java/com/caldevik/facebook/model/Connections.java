package com.caldevik.facebook.model;

/**
 * Model definition for Connections.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class Connections extends com.google.api.client.json.GenericJson {

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String activities;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String albums;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String books;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String events;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String family;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String feed;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String friends;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String groups;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String home;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String inbox;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String interests;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String likes;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String links;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String movies;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String music;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String notes;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String outbox;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String photos;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String picture;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String posts;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String statuses;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String tagged;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String television;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String updates;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String videos;

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getActivities() {
        // All 25 properties of this class are plain strings. Nothing here checks their format or
        // content, so any string the JSON holds is accepted.
        return activities;
    }

    /**
     * Value may be {@code null}.
     *
     * @param activities activities or {@code null} for none
     */
    public Connections setActivities(java.lang.String activities) {
        // Each setter replaces only its own field, stores the value as given and returns this for
        // chaining. Setting null drops the property from the serialized JSON.
        this.activities = activities;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getAlbums() {
        return albums;
    }

    /**
     * Value may be {@code null}.
     *
     * @param albums albums or {@code null} for none
     */
    public Connections setAlbums(java.lang.String albums) {
        this.albums = albums;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getBooks() {
        return books;
    }

    /**
     * Value may be {@code null}.
     *
     * @param books books or {@code null} for none
     */
    public Connections setBooks(java.lang.String books) {
        this.books = books;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getEvents() {
        return events;
    }

    /**
     * Value may be {@code null}.
     *
     * @param events events or {@code null} for none
     */
    public Connections setEvents(java.lang.String events) {
        this.events = events;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getFamily() {
        return family;
    }

    /**
     * Value may be {@code null}.
     *
     * @param family family or {@code null} for none
     */
    public Connections setFamily(java.lang.String family) {
        this.family = family;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getFeed() {
        return feed;
    }

    /**
     * Value may be {@code null}.
     *
     * @param feed feed or {@code null} for none
     */
    public Connections setFeed(java.lang.String feed) {
        this.feed = feed;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getFriends() {
        // Both the field name and the JSON key are "friends". Renaming the field would make it
        // read and write a different property.
        return friends;
    }

    /**
     * Value may be {@code null}.
     *
     * @param friends friends or {@code null} for none
     */
    public Connections setFriends(java.lang.String friends) {
        this.friends = friends;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getGroups() {
        return groups;
    }

    /**
     * Value may be {@code null}.
     *
     * @param groups groups or {@code null} for none
     */
    public Connections setGroups(java.lang.String groups) {
        this.groups = groups;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getHome() {
        return home;
    }

    /**
     * Value may be {@code null}.
     *
     * @param home home or {@code null} for none
     */
    public Connections setHome(java.lang.String home) {
        this.home = home;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getInbox() {
        return inbox;
    }

    /**
     * Value may be {@code null}.
     *
     * @param inbox inbox or {@code null} for none
     */
    public Connections setInbox(java.lang.String inbox) {
        this.inbox = inbox;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getInterests() {
        return interests;
    }

    /**
     * Value may be {@code null}.
     *
     * @param interests interests or {@code null} for none
     */
    public Connections setInterests(java.lang.String interests) {
        this.interests = interests;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getLikes() {
        return likes;
    }

    /**
     * Value may be {@code null}.
     *
     * @param likes likes or {@code null} for none
     */
    public Connections setLikes(java.lang.String likes) {
        this.likes = likes;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getLinks() {
        return links;
    }

    /**
     * Value may be {@code null}.
     *
     * @param links links or {@code null} for none
     */
    public Connections setLinks(java.lang.String links) {
        this.links = links;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getMovies() {
        return movies;
    }

    /**
     * Value may be {@code null}.
     *
     * @param movies movies or {@code null} for none
     */
    public Connections setMovies(java.lang.String movies) {
        this.movies = movies;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getMusic() {
        return music;
    }

    /**
     * Value may be {@code null}.
     *
     * @param music music or {@code null} for none
     */
    public Connections setMusic(java.lang.String music) {
        this.music = music;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getNotes() {
        return notes;
    }

    /**
     * Value may be {@code null}.
     *
     * @param notes notes or {@code null} for none
     */
    public Connections setNotes(java.lang.String notes) {
        this.notes = notes;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getOutbox() {
        return outbox;
    }

    /**
     * Value may be {@code null}.
     *
     * @param outbox outbox or {@code null} for none
     */
    public Connections setOutbox(java.lang.String outbox) {
        this.outbox = outbox;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getPhotos() {
        return photos;
    }

    /**
     * Value may be {@code null}.
     *
     * @param photos photos or {@code null} for none
     */
    public Connections setPhotos(java.lang.String photos) {
        this.photos = photos;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getPicture() {
        // This field is a string like the others. A JSON object in this property does not match
        // the declared type.
        return picture;
    }

    /**
     * Value may be {@code null}.
     *
     * @param picture picture or {@code null} for none
     */
    public Connections setPicture(java.lang.String picture) {
        this.picture = picture;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getPosts() {
        return posts;
    }

    /**
     * Value may be {@code null}.
     *
     * @param posts posts or {@code null} for none
     */
    public Connections setPosts(java.lang.String posts) {
        this.posts = posts;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getStatuses() {
        return statuses;
    }

    /**
     * Value may be {@code null}.
     *
     * @param statuses statuses or {@code null} for none
     */
    public Connections setStatuses(java.lang.String statuses) {
        this.statuses = statuses;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getTagged() {
        return tagged;
    }

    /**
     * Value may be {@code null}.
     *
     * @param tagged tagged or {@code null} for none
     */
    public Connections setTagged(java.lang.String tagged) {
        this.tagged = tagged;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getTelevision() {
        return television;
    }

    /**
     * Value may be {@code null}.
     *
     * @param television television or {@code null} for none
     */
    public Connections setTelevision(java.lang.String television) {
        this.television = television;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getUpdates() {
        return updates;
    }

    /**
     * Value may be {@code null}.
     *
     * @param updates updates or {@code null} for none
     */
    public Connections setUpdates(java.lang.String updates) {
        this.updates = updates;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getVideos() {
        return videos;
    }

    /**
     * Value may be {@code null}.
     *
     * @param videos videos or {@code null} for none
     */
    public Connections setVideos(java.lang.String videos) {
        this.videos = videos;
        return this;
    }

    /**
     * A name outside the 25 declared fields is kept as an extra key. It does not fail, and it is
     * serialized along with the typed fields.
     */
    @Override
    public Connections set(String fieldName, Object value) {
        return (Connections) super.set(fieldName, value);
    }

    /**
     * The cast holds because the inherited clone keeps the runtime class.
     */
    @Override
    public Connections clone() {
        return (Connections) super.clone();
    }

}
