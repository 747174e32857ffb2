package com.velrorex.app.model.bean;

import java.util.List;

/**
 * System messages (type "2"), reached through getData().getInfo().getmessageList(). An empty eid
 * means a plain message; otherwise it is the id of the inquiry it tells of.
 */
public class messageListBean extends serverBaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        private Info info;

        public Info getInfo() {
            return info;
        }
    }

    public class Info {
        private List<MessageList> messageList;

        public List<MessageList> getmessageList() {
            return messageList;
        }
    }

    public class MessageList {
        private String eid;
        private String id;
        private String title;
        private String createTime;
        private String content;

        public String geteid() {
            return eid;
        }

        public String getid() {
            return id;
        }

        public String gettitle() {
            return title;
        }

        public String getcreateTime() {
            return createTime;
        }

        public String getcontent() {
            return content;
        }
    }
}
