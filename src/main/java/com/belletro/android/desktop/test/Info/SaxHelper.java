/*
 * Flattens an XML document into a list of Person entries in document order, as a SAX handler.
 * startDocument must run first because it creates the list. Each opening element adds an entry
 * with its local name and its attributes. Text inside an open element is appended to that entry's
 * content. Text outside any open element becomes its own entry labelled "text". After parsing,
 * getPersons returns the list.
 */
package com.belletro.android.desktop.test.Info;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class SaxHelper extends DefaultHandler {
    public ArrayList<Person> persons;
    public Person person;
    public String tagName = null;

    @Override
    public void startDocument() throws SAXException {
        persons = new ArrayList<>();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // Nesting is not kept: a child element adds a new flat entry and takes later text, and its
        // end clears tagName. Text after a closed child inside its parent therefore becomes a
        // separate "text" entry.
        person = new Person();
        persons.add(person);
        person.label = localName;
        // An element without attributes leaves attribute null rather than holding an empty object.
        if (attributes != null && attributes.getLength() > 0) {
            JSONObject object = new JSONObject();
            for (int i = 0; i < attributes.getLength(); i++) {
                object.put(attributes.getLocalName(i), attributes.getValue(i));
            }
            person.attribute = object;
        }

        tagName = localName;
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        String content = new String(ch, start, length);
        if (tagName != null) {
            // The parser may deliver one text run in several chunks, so chunks are concatenated
            // rather than replaced.
            if (TextUtils.isEmpty(person.content)) {
                person.content = content;
            } else {
                person.content += content;
            }
        } else {
            // text outside of an open element becomes its own "text" node
            person = new Person();
            persons.add(person);
            person.label = "text";
            person.content = content;
            person = null;
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        person = null;
        tagName = null;
    }

    @Override
    public void endDocument() throws SAXException {
        super.endDocument();
    }

    public ArrayList<Person> getPersons() {
        return persons;
    }
}
