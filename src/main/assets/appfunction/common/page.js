/* 本地 H5 页面的公共部分：读地址参数，经 WebViewJavascriptBridge 调原生方法，显示原生返回的用户信息。 */
var page = {
    query: function (name) {
        var m = new RegExp('[?&]' + name + '=([^&#]*)').exec(location.search);
        return m ? decodeURIComponent(m[1].replace(/\+/g, ' ')) : '';
    },
    bridge: function (fn) {
        if (window.WebViewJavascriptBridge) {
            fn(window.WebViewJavascriptBridge);
        } else {
            document.addEventListener('WebViewJavascriptBridgeReady', function () {
                fn(window.WebViewJavascriptBridge);
            }, false);
        }
    },
    call: function (name, data, done) {
        page.bridge(function (b) {
            b.callHandler(name, data, done);
        });
    },
    text: function (id, value) {
        document.getElementById(id).textContent = value;
    },
    /* 显示参数表 [[标签, 值], ...] */
    fields: function (rows) {
        var html = '';
        for (var i = 0; i < rows.length; i++) {
            html += '<tr><th>' + rows[i][0] + '</th><td>' + String(rows[i][1]).replace(/</g, '&lt;') + '</td></tr>';
        }
        document.getElementById('fields').innerHTML = html;
    },
    /* nativeUserInfo：原生返回当前用户（User 的 JSON） */
    user: function (done) {
        page.call('nativeUserInfo', '', function (json) {
            var u = json ? JSON.parse(json) : {};
            page.text('user', (u.realName || '') + ' ' + (u.abCode || '') + ' ' + (u.roleDesc || '') + ' ' + (u.branch || ''));
            if (done) done(u);
        });
    },
    start: function () {
        page.bridge(function (b) {
            b.registerHandler('finishPageloadFromApp', function (data, respond) {
                respond('');
            });
        });
        page.user();
        var back = document.getElementById('back');
        if (back) back.onclick = function () { page.call('nativeBack', ''); };
    }
};
