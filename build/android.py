#!/usr/bin/env python3
"""Android build step, run by Maven at generate-sources (see pom.xml).

- puts the classes of every AAR that Maven copied to target/aars/{main,test} on the class path
  (target/classes, target/test-classes);
- links src/main/res with the AARs' resources through Debian's aapt (v1) into target/resources.ap_,
  after the few fixes aapt v1 needs on newer AAR resources;
- writes the R classes: the app's (app.heabpwenbpd.fmyioubkhdm.R) and one per library package,
  with the merged ids;
- writes Robolectric's com/android/tools/test_config.properties.
"""
import glob
import os
import re
import shutil
import subprocess
import zipfile

APP_PACKAGE = 'app.heabpwenbpd.fmyioubkhdm'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
WORK = os.path.join(TARGET, 'aars', 'unpacked')
R_OUT = os.path.join(TARGET, 'generated-sources', 'r')
FIRST = ['material']  # resources that override the other libraries' ones


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with z.open(name) as jar, zipfile.ZipFile(jar) as inner:
                    for entry in inner.namelist():
                        if entry.endswith('.class') and not entry.startswith('META-INF/'):
                            inner.extract(entry, dest)


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)

    def plain_attrs(m):
        return re.sub(r'<attr\b[^>]*?name="(android:[^"]+)"[^>]*?(/>|>.*?</attr>)', r'<attr name="\1"/>', m.group(0), flags=re.S)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', plain_attrs, text, flags=re.S)


def prepare_res(name, res, dest):
    macros = {}
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        for k, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[k] = v
    for folder in os.listdir(res):
        m = re.search(r'-v(\d+)$', folder)
        if m and int(m.group(1)) > 29:
            continue
        for f in os.listdir(os.path.join(res, folder)):
            src = os.path.join(res, folder, f)
            out = os.path.join(dest, folder, f)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copyfile(src, out)
                continue
            text = open(src, encoding='utf-8').read()
            for _ in range(3):
                text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            if folder.startswith('values'):
                text = fix_values(text)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
                text = re.sub(r'\s*android:lStar="[^"]*"', '', text)
            open(out, 'w', encoding='utf-8').write(text)


def read_symbols(path):
    symbols = {}
    for line in open(path, encoding='utf-8'):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def library_styleable(name, value, library, symbols):
    """A library's styleable, rebuilt from its own entries: framework attrs keep their ids, its attrs take their
    merged ids; sorted by id as Android wants, its child indexes follow."""
    ids = re.findall(r'0x[0-9a-f]+', value)
    children = []
    for (kind, child), (jtype, index) in library.items():
        if kind == 'styleable' and jtype == 'int' and child.startswith(name + '_') and int(index) < len(ids):
            attr_id = ids[int(index)]
            if int(attr_id, 16) >> 24 != 1:
                attr_id = symbols.get(('attr', child[len(name) + 1:]), ('int', '0x0'))[1]
            children.append((int(attr_id, 16), child))
    children.sort()
    return ['0x%x' % attr_id for attr_id, child in children], {child: str(i) for i, (attr_id, child) in enumerate(children)}


def library_fields(library, symbols):
    """The fields of a library's R class: merged ids, the library's own value where the merge has none."""
    fields = {}
    indexes = {}
    for (kind, name), (jtype, value) in library.items():
        if kind == 'styleable' and jtype == 'int[]':
            ids, child_indexes = library_styleable(name, value, library, symbols)
            indexes.update(child_indexes)
            fields[(kind, name)] = (jtype, '{ %s }' % ', '.join(ids))
    for (kind, name), (jtype, value) in library.items():
        if (kind, name) not in fields:
            fields[(kind, name)] = (jtype, indexes.get(name, value)) if kind == 'styleable' else symbols.get((kind, name), (jtype, value))
    return fields


def write_r(package, library, symbols):
    classes = {}
    for (kind, name), entry in library_fields(library, symbols).items():
        classes.setdefault(kind, []).append((name, entry))
    lines = ['package %s;' % package, '', 'public final class R {']
    for kind in sorted(classes):
        lines.append('  public static final class %s {' % kind)
        for name, (jtype, value) in classes[kind]:
            lines.append('    public static %s %s = %s;' % (jtype, name, value.replace('{', 'new int[] {') if jtype == 'int[]' else value))
        lines.append('  }')
    lines.append('}')
    out = os.path.join(R_OUT, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


def main():
    libraries = []
    for scope, classes in (('main', 'classes'), ('test', 'test-classes')):
        for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', scope, '*.aar'))):
            name = os.path.basename(aar)[:-4]
            unpack_classes(aar, os.path.join(TARGET, classes))
            if scope == 'test':
                continue
            dest = os.path.join(WORK, name)
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                for entry in z.namelist():
                    if entry.startswith('res/') or entry in ('R.txt', 'AndroidManifest.xml'):
                        z.extract(entry, dest)
            package = re.search(r'package="([^"]+)"', open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8').read()).group(1)
            if os.path.isdir(os.path.join(dest, 'res')):
                prepare_res(name, os.path.join(dest, 'res'), os.path.join(dest, 'fixed'))
            libraries.append((name, package, dest))
    libraries.sort(key=lambda lib: (not any(lib[0].startswith(f + '-') for f in FIRST), lib[0]))

    shutil.rmtree(R_OUT, ignore_errors=True)
    os.makedirs(R_OUT)
    symbols_dir = os.path.join(TARGET, 'aapt')
    os.makedirs(symbols_dir, exist_ok=True)
    command = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '--non-constant-id',
               '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
               '-F', os.path.join(TARGET, 'resources.ap_'), '-J', R_OUT,
               '--output-text-symbols', symbols_dir, '--custom-package', APP_PACKAGE,
               '-S', os.path.join(ROOT, 'src/main/res')]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        command += ['-A', assets]
    for name, package, dest in libraries:
        if os.path.isdir(os.path.join(dest, 'fixed')):
            command += ['-S', os.path.join(dest, 'fixed')]
    subprocess.run(command, check=True)

    symbols = read_symbols(os.path.join(symbols_dir, 'R.txt'))
    names = {}
    for name, package, dest in libraries:
        r_txt = os.path.join(dest, 'R.txt')
        if package != APP_PACKAGE and os.path.exists(r_txt):
            names.setdefault(package, {}).update(read_symbols(r_txt))
    for package, library in names.items():
        write_r(package, library, symbols)

    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    empty_assets = os.path.join(TARGET, 'assets')
    os.makedirs(empty_assets, exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_merged_assets=%s\n' % (assets if os.path.isdir(assets) else empty_assets))
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    main()
